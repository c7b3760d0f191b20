package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request to the stub: its form (or multipart) parameters, uploaded files and token. */
public class Req {
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    public final StubServer server;
    /** The token header, or null. */
    public final String token;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> files = new HashMap<>();

    Req(StubServer server, HttpExchange ex) {
        this.server = server;
        token = ex.getRequestHeaders().getFirst("token");
        try {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("multipart/")) {
                readParts(new String(body, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=", ""));
            } else {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new StubServer.Fail(400, "请求有误");
        }
    }

    /** Splits a multipart body (read as ISO-8859-1, so each byte is one char) into fields and kept files. */
    private void readParts(String body, String boundary) throws IOException {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher m = PART.matcher(part);
            if (headEnd < 0 || !m.find() || m.start() > headEnd) continue;
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(2) != null) {
                files.put(m.group(1), server.keep(m.group(2), bytes));
            } else {
                params.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** The parameter, or null. */
    public String get(String name) {
        return params.get(name);
    }

    /** The parameter; fails with the message when it is missing or blank. */
    public String need(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) throw new StubServer.Fail(message);
        return value.trim();
    }

    /** The parameter as a number, or the default when it is missing or not a number. */
    public int num(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The URL the uploaded file of this field is served at, or null. */
    public String file(String name) {
        return files.get(name);
    }

    /** The logged-in user (the seed's "users" entry, changed in place); fails asking to log in when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject user = server.userOf(token);
        if (user == null) throw new StubServer.Fail(401, "请先登录");
        return user;
    }

    /** The logged-in user, or null. */
    public JsonObject userOrNull() {
        return server.userOf(token);
    }

    /** The page of the list that the "page" parameter (from 1) asks for, Constants.PAGE_SIZE long. */
    public JsonArray page(JsonArray all) {
        JsonArray page = new JsonArray();
        int from = (Math.max(1, num("page", 1)) - 1) * Constants.PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + Constants.PAGE_SIZE); i++) page.add(all.get(i));
        return page;
    }
}
