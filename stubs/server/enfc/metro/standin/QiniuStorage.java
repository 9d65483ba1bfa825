// Stand-in for Qiniu cloud storage, which can't be had (part of the stand-in backend server, see
// StandInServer): it issues upload tokens in Qiniu's form (access key, signature, encoded put
// policy with its scope and deadline), takes form uploads (token, key, file) at PREFIX and serves
// each stored file at PREFIX + key. The app's Qiniu SDK is pointed at it.
package enfc.metro.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps uploads in memory by key and serves them back on GET. Any other method is read as a
 * multipart upload and checked against a per-instance random HMAC-SHA1 key and the policy's
 * deadline.
 */
class QiniuStorage {
    static final String PREFIX = "/qiniu/";
    private static final String ACCESS_KEY = "standin";
    private static final long TOKEN_SECONDS = 3600;

    private final StandInServer server;
    private final byte[] secretKey = new byte[20];
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    QiniuStorage(StandInServer server) {
        this.server = server;
        new SecureRandom().nextBytes(secretKey);
    }

    /** A token to upload into the bucket, valid for an hour. */
    String uploadToken(String bucket) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    boolean has(String key) {
        return files.containsKey(key);
    }

    /** Where the stored file is served. */
    String url(String key) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.port() + PREFIX + key;
    }

    void serve(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] file = files.get(exchange.getRequestURI().getPath().substring(PREFIX.length()));
            send(exchange, file == null ? 404 : 200, file == null ? error("no such file or directory") : file);
            return;
        }
        Map<String, byte[]> form = form(exchange);
        byte[] file = form.get("file");
        String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
        if (!validToken(token)) {
            send(exchange, 401, error("bad token"));
        } else if (!form.containsKey("key") || file == null) {
            send(exchange, 400, error("key and file are required"));
        } else {
            String key = new String(form.get("key"), StandardCharsets.UTF_8);
            // An existing key is overwritten here, where real Qiniu refuses it (614) unless the
            // token's scope names that key.
            files.put(key, file);
            JsonObject reply = new JsonObject();
            reply.addProperty("key", key);
            // This is the plain hex SHA-1, not Qiniu's etag, which is URL-safe Base64 of a
            // prefixed SHA-1.
            reply.addProperty("hash", Store.hex(digest(file)));
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean validToken(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !parts[0].equals(ACCESS_KEY) || !parts[1].equals(sign(parts[2]))) {
            return false;
        }
        String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
        long deadline = JsonParser.parseString(policy).getAsJsonObject().get("deadline").getAsLong();
        return deadline > System.currentTimeMillis() / 1000;
    }

    /** The fields of a multipart/form-data body by name. */
    private static Map<String, byte[]> form(HttpExchange exchange) throws IOException {
        Map<String, byte[]> fields = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 keeps each byte as one char, so the file's bytes come back unchanged
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split(boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headersEnd + 4, part.lastIndexOf("\r\n"));
            fields.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return fields;
    }

    private String sign(String data) {
        try {
            Mac hmac = Mac.getInstance("HmacSHA1");
            hmac.init(new SecretKeySpec(secretKey, "HmacSHA1"));
            return base64(hmac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", message);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
