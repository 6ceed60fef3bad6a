package com.veltebex.mdzy.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the body of one answer, in the shapes the app reads.
 *
 * Commands and objects: {"code":"1000","msg":"操作成功","data":...}; the app finds success by
 * the substrings "1000" or "成功". Lists: {"count":"N","list":[...]} with no envelope, and the
 * app takes any body containing "msg" for an error, so a list never carries a message. "No data"
 * is a short envelope, because many screens read list.get(0) of every long body.
 */
public class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static final String OK = "1000";
    public static final String NOT_LOGGED_IN = "1001";
    public static final String BAD_PARAMETER = "1002";
    public static final String NO_DATA = "1003";
    public static final String NOT_FOUND = "1004";
    public static final String SYSTEM_ERROR = "1005";

    public final int status;
    public final String body;
    public final String contentType;
    public final byte[] bytes;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
        this.contentType = "application/json; charset=utf-8";
        this.bytes = null;
    }

    private Reply(byte[] bytes, String contentType) {
        this.status = 200;
        this.body = null;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** Success envelope with the default message. */
    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    /** Success envelope; msg must contain 成功, which is what most screens look for. */
    public static Reply ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return new Reply(200, GSON.toJson(m));
    }

    /** Failure envelope: a code the app tests for, and the message it shows. */
    public static Reply fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return new Reply(200, GSON.toJson(m));
    }

    /**
     * "No data": a body with "msg" and no code, 12 characters, so that every screen that takes a
     * body under 23, 25, 26, 28 or 70 characters for empty reads it as empty.
     */
    public static Reply noData() {
        return new Reply(200, GSON.toJson(obj("msg", "无数据")));
    }

    public static Reply badParameter(String what) {
        return fail(BAD_PARAMETER, "参数错误：" + what);
    }

    public static Reply notLoggedIn() {
        return fail(NOT_LOGGED_IN, "用户未登录");
    }

    /** A whole list: {"count":"N","list":[...]}. */
    public static Reply list(List<?> items) {
        return listOf(items.size(), items);
    }

    /** One page (page counted from 1) of a list; count is the size of the whole list. */
    public static Reply page(List<?> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        return listOf(items.size(), from >= to ? List.of() : items.subList(from, to));
    }

    /** A list answer whose list is empty is "no data" for the app: short and with a msg. */
    public static Reply listOrNoData(List<?> items) {
        return items.isEmpty() ? noData() : list(items);
    }

    /** One page of a list, or the short "no data" body when the page is empty. */
    public static Reply pageOrNoData(List<?> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? noData() : page(items, page, size);
    }

    private static Reply listOf(int count, List<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", String.valueOf(count));
        m.put("list", items);
        String json = GSON.toJson(m);
        if (json.contains("msg")) {
            // The app would take this list for an error; the seed or the user's input holds "msg".
            System.err.println("[stub-server] warning: list body contains \"msg\": " + json);
        }
        return new Reply(200, json);
    }

    /** Any other JSON value or text, as is (e.g. gkBetween, which only looks for "true"). */
    public static Reply raw(String body) {
        return new Reply(200, body);
    }

    public static Reply status(int status, String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return new Reply(status, GSON.toJson(m));
    }

    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(bytes, contentType);
    }

    /** A small ordered JSON object: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }
}
