package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * One call to the stand-in as a route sees it: path variables, query and form fields, headers,
 * the body, and the employee whose bearer token came with it.
 */
public class Request {
    private final HttpExchange exchange;
    private final Map<String, String> pathVars = new HashMap<>();
    private final Map<String, String> query;
    private final byte[] body;
    private final Store store;
    private final Long employeeId;

    Request(HttpExchange exchange, List<String> names, Matcher m, Store store, Sessions sessions) throws IOException {
        this.exchange = exchange;
        this.store = store;
        for (int i = 0; i < names.size(); i++) {
            pathVars.put(names.get(i), decode(m.group(i + 1)));
        }
        this.query = parseForm(exchange.getRequestURI().getRawQuery());
        this.body = exchange.getRequestBody().readAllBytes();
        this.employeeId = sessions.employeeFor(Sessions.bearer(header("Authorization")));
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path(String name) {
        return pathVars.get(name);
    }

    public long pathLong(String name) {
        try {
            return Long.parseLong(path(name));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + name);
        }
    }

    /** Query parameter, or null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public Long queryLong(String name) {
        String v = query(name);
        return v == null || v.isEmpty() ? null : Long.valueOf(v);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] bytes() {
        return body;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body (null when empty). */
    public JsonElement json() {
        String t = text().trim();
        return t.isEmpty() ? null : JsonParser.parseString(t);
    }

    /** The JSON object body; an empty object when the body is empty. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        if (e != null && !e.isJsonObject()) {
            throw new HttpError(400, "expected a JSON object");
        }
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return parseForm(text());
    }

    /** serverId of the caller, or null without a valid access token. */
    public Long employeeId() {
        return employeeId;
    }

    /** The caller's employee record from the Store. */
    public JsonObject employee() {
        return employeeId == null ? null : store.get("employees", employeeId);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(decode(pair), "");
            } else {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
