/*
 * Stand-in for the app's sales server (the `sales/...` API of GetRequests and PostRequests), which
 * this build cannot reach. A small HTTP server on loopback: its data lives in memory, seeded from
 * stubs/backend/seed.json, and every endpoint answers from that data and the request.
 * Run on its own: mvn -q test-compile exec:java  (port 8080, or -Dexec.args=PORT).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Backend {

    public static final String SEED = "stubs/backend/seed.json";

    /** One endpoint: returns what is sent back as JSON, or throws ApiException. */
    public interface Route {
        Object handle(Request request) throws IOException;
    }

    /** A refusal: the status and the message the app shows. */
    public static class ApiException extends RuntimeException {
        final int status;

        public ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public final JsonObject data;
    final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public Backend(JsonObject data) {
        this.data = data;
        HomeApi.register(this);
        RedemptionApi.register(this);
        DashboardApi.register(this);
        UploadApi.register(this);
        RetailerApi.register(this);
        MechanicApi.register(this);
        ScanApi.register(this);
        InfoApi.register(this);
    }

    public static Backend start(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        Backend backend = new Backend(new JsonParser().parse(seed).getAsJsonObject());
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The records of one seed collection, e.g. "mechanics". */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first record of a collection whose field equals the value, or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement element : list(collection)) {
            JsonObject record = element.getAsJsonObject();
            if (value != null && value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    public static String text(JsonObject record, String field) {
        JsonElement element = record.get(field);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public static JsonObject message(String success, String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("status", status);
        reply.addProperty("message", status);
        return reply;
    }

    public int sessionCount() {
        return sessions.size();
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Request request = new Request(this, exchange);
            Route route = routes.get(exchange.getRequestMethod() + " " + request.path);
            if (route == null) {
                throw new ApiException(404, "No such endpoint: " + request.path);
            }
            reply = route.handle(request);
        } catch (ApiException e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            reply = error;
        }
        // Raw bytes (an uploaded file) are sent as they are; anything else as JSON.
        byte[] body = reply instanceof byte[] ? (byte[]) reply : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** What an endpoint reads of its request. */
    public static class Request {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final byte[] body;
        public final String contentType;
        private final Backend backend;
        private final String authorization;

        Request(Backend backend, HttpExchange exchange) throws IOException {
            this.backend = backend;
            String raw = exchange.getRequestURI().getRawPath();
            this.path = raw.startsWith("/") ? raw.substring(1) : raw;
            addPairs(exchange.getRequestURI().getRawQuery());
            this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            this.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                this.body = out.toByteArray();
            }
            // A form body's fields are read as parameters too.
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                addPairs(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void addPairs(String raw) throws UnsupportedEncodingException {
            if (raw == null) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String value) throws UnsupportedEncodingException {
            return URLDecoder.decode(value, "UTF-8");
        }

        /** A query or form parameter, "" when absent. */
        public String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        public JsonObject json() {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The token from the query or the Authorization header, "" when neither is sent. */
        public String token() {
            String token = param("token");
            return token.isEmpty() && authorization != null ? authorization : token;
        }

        /** The signed-in user of a live token; refuses the call otherwise. */
        public JsonObject user() {
            JsonObject user = backend.sessions.get(token());
            if (user == null) {
                throw new ApiException(401, "Session expired, please login again");
            }
            return user;
        }
    }
}
