package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here. An HTTP server on a loopback port that
 * answers the {@link Constants} paths the app posts to with {"code": 1 on success, "message",
 * "data"}, every answer computed from the request and from state held in memory, seeded from
 * stubs/server/seed.json (whose text "{base}" becomes this server's URL). Sending an SMS is a
 * device's work: the code is printed and kept ({@link #lastCode}). Uploaded files and the seed's
 * images are served under /files/, and the page a share link opens under /share/. The live rooms'
 * chat runs on {@link ChatRelay}. Each area's
 * endpoints live in its own class, registered below.
 */
public class StubServer {
    static final Path HOME = Paths.get("stubs/server");
    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Path uploads = Files.createTempDirectory("stub-uploads");
    private ChatRelay relay;
    /** The seed's sections by name, changed in place by the routes. */
    private final JsonObject data;

    public interface Route {
        /** The answer's data (any object Gson can write, or an {@link Ok}); a {@link Fail} answers a failure. */
        Object answer(Req req);
    }

    /** A failure answer: its message is shown to the user. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(0, message);
        }
    }

    /** A success answer with its own message. */
    public static class Ok {
        final Object data;
        final String message;

        public Ok(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        String seed = new String(Files.readAllBytes(HOME.resolve("seed.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(seed.replace("{base}", url())).getAsJsonObject();
        LoginApi.register(this);
        MallApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        SocialApi.register(this);
    }

    /** Starts the server on the port, 0 for a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** Listens on the port of the app's base_url setting. */
    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"base_url\">[^<]*:(\\d+)").matcher(strings);
        if (!m.find()) throw new IllegalStateException("no port in base_url");
        System.out.println("Stub server on " + start(Integer.parseInt(m.group(1))).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stops serving; not under the lock, so that a request still coming in can finish. */
    public void stop() {
        http.stop(0);
        synchronized (this) {
            if (relay != null) relay.stop();
        }
    }

    /** The live chat relay, started on first use. */
    public synchronized ChatRelay relay() {
        if (relay == null) relay = new ChatRelay();
        return relay;
    }

    /** Answers the path; a path has one route. */
    public void on(String path, Route route) {
        if (routes.put(path, route) != null) throw new IllegalStateException("two routes for " + path);
    }

    // ---- SMS codes and users

    /** Sends a code to the phone: prints it and keeps it. */
    synchronized void sendCode(String mobile) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        codes.put(mobile, code);
        System.out.println("[stub SMS] " + mobile + ": " + code);
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Uses up the code sent to the phone; fails when it is not that code. */
    public synchronized void useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) throw new Fail("验证码错误");
        codes.remove(mobile);
    }

    /**
     * Logs in the user with this phone, making a new one for a new phone, and answers the
     * logged-in user as the app keeps it (id, user_nickname, head_img, mobile, token).
     */
    public synchronized JsonObject loginAs(String mobile) {
        JsonObject user = find("users", "mobile", mobile);
        if (user == null) {
            user = obj("id", nextId("users"), "mobile", mobile, "user_nickname", "用户" + mobile.substring(mobile.length() - 4),
                    "head_img", url() + "/files/avatar.png", "balance", 0, "points", 0, "pay_password", "");
            list("users").add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject info = obj("token", token);
        for (String key : new String[]{"id", "user_nickname", "head_img", "mobile"}) info.add(key, user.get(key));
        return info;
    }

    synchronized JsonObject userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---- state helpers

    /** A section of the seed, an empty one when the seed has none. */
    public synchronized JsonArray list(String section) {
        if (!data.has(section)) data.add(section, new JsonArray());
        return data.getAsJsonArray(section);
    }

    /** The first object of the section whose key has this value (compared as text), or null. */
    public synchronized JsonObject find(String section, String key, Object value) {
        for (JsonElement e : list(section)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The section's largest "id" plus one. */
    public synchronized int nextId(String section) {
        int max = 0;
        for (JsonElement e : list(section)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** A JSON object from keys and values in turn. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add(String.valueOf(keysAndValues[i]), GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** Keeps an uploaded file and answers its URL. */
    String keep(String name, byte[] bytes) throws IOException {
        String kept = UUID.randomUUID().toString().replace("-", "") + name.replaceAll("^[^.]*", "");
        Files.write(uploads.resolve(kept), bytes);
        return url() + "/files/" + kept;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            String name = Paths.get(path.substring(7)).getFileName().toString();
            Path file = Files.exists(uploads.resolve(name)) ? uploads.resolve(name) : HOME.resolve("files").resolve(name);
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : null;
            send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body);
            return;
        }
        if (path.startsWith("/share/")) {
            String[] part = path.split("/");
            String page;
            synchronized (this) {
                page = part.length == 4 ? SocialApi.sharePage(this, part[2], part[3]) : null;
            }
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            send(ex, page == null ? 404 : 200, page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer;
        try {
            Route route = routes.get(path);
            if (route == null) throw new Fail(404, "接口不存在: " + path);
            Req req = new Req(this, ex);
            Object result;
            synchronized (this) {
                result = route.answer(req);
            }
            Ok ok = result instanceof Ok ? (Ok) result : new Ok(result, "请求成功");
            answer = obj("code", 1, "message", ok.message, "data", ok.data);
        } catch (Fail f) {
            answer = obj("code", f.code, "message", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = obj("code", 500, "message", "服务器错误", "data", null);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
