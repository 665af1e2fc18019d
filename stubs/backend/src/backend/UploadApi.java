/*
 * Part of the backend stand-in (see Backend): image uploads. POST sales/upload takes the multipart
 * part "file" and the `type` query, keeps the bytes in memory and answers {imageUrl: name}; the
 * bytes are then served at GET uploads/image/<name>.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

public class UploadApi {

    static void register(final Backend backend) {
        backend.route("POST", "sales/upload", request -> {
            request.user();
            byte[] file = filePart(request);
            if (file == null || file.length == 0) {
                throw new Backend.ApiException(400, "No file uploaded");
            }
            String name = String.format(Locale.US, "%s_%d_%s.jpg", request.param("type"), System.nanoTime(), Integer.toHexString(Arrays.hashCode(file)));
            backend.route("GET", "uploads/image/" + name, served -> file);
            JsonObject reply = new JsonObject();
            reply.addProperty("imageUrl", name);
            return reply;
        });
    }

    /** The content of the multipart part named "file", or null. */
    static byte[] filePart(Backend.Request request) {
        String type = request.contentType == null ? "" : request.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String delimiter = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("name=\"file\"")) {
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
