package com.veltebex.mdzy.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: one request as the handlers see it: the path parameters the route named, the
 * JSON body (unknown keys are ignored, a missing or broken body reads as empty), and the user the
 * token belongs to.
 */
public class Request {

    /** Thrown by {@link #user()} when the token is missing or unknown; answered with 用户未登录. */
    public static class NotLoggedIn extends RuntimeException {
        public NotLoggedIn() {
            super("用户未登录");
        }
    }

    public final String method;
    public final List<String> path;
    public final Map<String, String> params;
    public final JsonObject body;
    public final Store store;

    public Request(String method, List<String> path, Map<String, String> params, String body, Store store) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = parse(body);
        this.store = store;
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // a body that is not JSON reads as empty
        }
        return new JsonObject();
    }

    /** Path segments without empty leading/trailing ones; inner empty segments are kept. */
    public static List<String> split(String path) {
        List<String> parts = new ArrayList<>(Arrays.asList(path.split("/", -1)));
        while (!parts.isEmpty() && parts.get(0).isEmpty()) parts.remove(0);
        while (!parts.isEmpty() && parts.get(parts.size() - 1).isEmpty()) parts.remove(parts.size() - 1);
        return parts;
    }

    /** A path parameter; the literal "null" the app sends for unset values reads as null. */
    public String param(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? null : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The first of the named body fields that is present and not null, as text. */
    public String str(String... names) {
        for (String n : names) {
            JsonElement e = body.get(n);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    public Integer integer(String... names) {
        String s = str(names);
        if (s == null) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A body field holding a list of strings (e.g. gkChoose1, subChoose). */
    public List<String> strings(String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        }
        return out;
    }

    /** The token: the "token" path parameter, else the "token" body field. */
    public String token() {
        String t = params.get("token");
        return t != null ? t : str("token");
    }

    /** The signed-in user; throws NotLoggedIn for a missing or unknown token. */
    public Store.Account user() {
        Store.Account a = store.accountByToken(token());
        if (a == null) throw new NotLoggedIn();
        return a;
    }
}
