// Stand-in for the app's backend server, which can't be had: a small HTTP server on loopback that
// answers the app's signed JSON POSTs from what it is asked and what it stores (see Store). Each area
// of the app registers its paths in its own *Routes class.
package enfc.metro.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** How a path's requests are signed. */
    public enum Key {
        /** with the default key: calls made before login */
        DEFAULT,
        /** with the key of the user that the request's userID names */
        USER,
        /** not signed */
        NONE
    }

    /** A request as a route sees it: its JSON body and, for Key.USER paths, its user. */
    public static class Request {
        public final String path;
        public final JsonObject body;
        public final Store.User user;

        Request(String path, JsonObject body, Store.User user) {
            this.path = path;
            this.body = body;
            this.user = user;
        }

        /** A body field as text, or null. */
        public String get(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    public interface Route {
        /** The resData of a "0000" reply; a Refusal gives another resCode. */
        Object answer(Request request) throws Refusal;
    }

    /** An answer other than success: resCode and resMessage. */
    public static class Refusal extends Exception {
        public final String code;

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as it is, not wrapped in {resCode, resMessage, resData}. */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public static final String SUCCESS = "0000";
    /** The signature does not match: the session is no longer valid. */
    public static final String BAD_MAC = "A001";

    private final Gson gson = new Gson();
    private final Map<String, Key> keys = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths under a prefix that an outside service's own protocol answers (see handle). */
    private final Map<String, HttpHandler> handlers = new HashMap<>();
    private final String defaultMacKey;
    private final Store store;
    private HttpServer http;

    public StandInServer(String defaultMacKey, String desKey) {
        this.defaultMacKey = defaultMacKey;
        this.store = new Store(desKey);
        OtsRoutes.register(this);
        UserCenterRoutes.register(this);
        RbpsCardRoutes.register(this);
        PisRoutes.register(this);
        TicketRoutes.register(this);
        ProfileRoutes.register(this);
        AccountSecurityRoutes.register(this);
        OrderRoutes.register(this);
        TripRoutes.register(this);
        QrRideRoutes.register(this);
        SettingsRoutes.register(this);
        PayChannelRoutes.register(this);
        BuyRoutes.register(this);
        MessageRoutes.register(this);
        InvoiceRoutes.register(this);
    }

    public Store store() {
        return store;
    }

    public void route(String path, Key key, Route route) {
        keys.put(path, key);
        routes.put(path, route);
    }

    /** The paths under the prefix are answered by the handler, outside the JSON frame. */
    public void handle(String prefix, HttpHandler handler) {
        handlers.put(prefix, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        for (Map.Entry<String, HttpHandler> handler : handlers.entrySet()) {
            http.createContext(handler.getKey(), handler.getValue());
        }
        // a thread per request: a route may wait for the store to change (OrderRoutes' ticket-taking poll)
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        if (route == null) {
            send(exchange, 404, "{}");
            return;
        }
        JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        // parameters in the query (the marketing server's calls) join the body's fields
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] field = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
            }
        }
        Map<String, Object> reply = new HashMap<>();
        try {
            Object data;
            synchronized (store) {
                data = route.answer(new Request(path, body, signer(keys.get(path), body)));
            }
            if (data instanceof Raw) {
                send(exchange, 200, gson.toJson(((Raw) data).body));
                return;
            }
            reply.put("resCode", SUCCESS);
            reply.put("resMessage", "成功");
            reply.put("resData", data);
        } catch (Refusal refusal) {
            reply.put("resCode", refusal.code);
            reply.put("resMessage", refusal.getMessage());
        }
        send(exchange, 200, gson.toJson(reply));
    }

    /** Checks the request's mac; gives the user of a Key.USER path. */
    private Store.User signer(Key key, JsonObject body) throws Refusal {
        if (key == Key.NONE) {
            return null;
        }
        Store.User user = null;
        String macKey = defaultMacKey;
        if (key == Key.USER) {
            JsonElement id = body.get("userID");
            user = id == null ? null : store.userById(id.getAsString());
            if (user == null) {
                throw new Refusal(BAD_MAC, "用户未登录");
            }
            macKey = user.macKey;
        }
        JsonElement mac = body.get("mac");
        if (mac == null || !mac.getAsString().equalsIgnoreCase(mac(macKey, body))) {
            throw new Refusal(BAD_MAC, "签名校验失败");
        }
        return user;
    }

    /** HMAC-SHA1 in hex of the body's other fields as "name=value" sorted by name and joined by "&". */
    static String mac(String key, JsonObject body) {
        Map<String, JsonElement> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            fields.put(field.getKey(), field.getValue());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (field.getKey().equals("mac") || field.getValue().isJsonNull()) {
                continue;
            }
            JsonElement value = field.getValue();
            text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=')
                    .append(value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        try {
            Mac hmac = Mac.getInstance("HmacSHA1");
            hmac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Store.hex(hmac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
