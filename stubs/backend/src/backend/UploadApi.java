/*
 * Part of the backend stand-in (see Backend): image uploads. POST sales/upload takes a
 * multipart/form-data body with one part named "file" and a `type` query parameter, keeps the
 * bytes in memory and answers {imageUrl, type}, imageUrl being the file's name; GET
 * uploads/image/<name>, where the screens load images from, serves the bytes back. The images that
 * the seed names are plain placeholders in stubs/backend/uploads/Reward and uploads/image, served
 * as uploads/Reward/<name> and uploads/image/<name>.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UploadApi {

    public static final String SEED_IMAGES = "stubs/backend/uploads";

    static void register(final Backend backend) {
        for (File folder : new File(SEED_IMAGES).listFiles()) {
            for (File file : folder.listFiles()) {
                backend.route("GET", "uploads/" + folder.getName() + "/" + file.getName(), get -> Files.readAllBytes(file.toPath()));
            }
        }
        backend.route("POST", "sales/upload", request -> {
            request.user();
            byte[] file = filePart(request.body, request.contentType);
            if (file == null || file.length == 0) {
                throw new Backend.ApiException(400, "No file uploaded");
            }
            String type = request.param("type");
            String name = (type.isEmpty() ? "file" : type) + "_" + (backend.list("uploads").size() + 1) + ".jpg";
            backend.list("uploads").add(name);
            backend.route("GET", "uploads/image/" + name, get -> file);
            JsonObject reply = new JsonObject();
            reply.addProperty("imageUrl", name);
            reply.addProperty("type", type);
            return reply;
        });
    }

    /** The content of the part named "file", or null when the body has none. */
    static byte[] filePart(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(mark); start >= 0; ) {
            int next = text.indexOf(mark, start + mark.length());
            if (next < 0) {
                break;
            }
            String part = text.substring(start + mark.length(), next);
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd >= 0 && part.substring(0, headersEnd).contains("name=\"file\"")) {
                String content = part.substring(headersEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
            start = next;
        }
        return null;
    }
}
