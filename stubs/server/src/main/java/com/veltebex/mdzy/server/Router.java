package com.veltebex.mdzy.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: maps a method and a path to the handler of one endpoint.
 *
 * A pattern is split on "/" into segments. A segment ":name" takes one path segment as the
 * parameter "name"; "prefix:name" takes a segment that starts with "prefix" (the app sends
 * "edu/speCompare/list" + token without a slash); any other segment, "{code}" included, must
 * match literally (provinceInfo is requested with the literal "{code}"). When several routes
 * match, the one with the most literal segments wins, so "edu/api/areaInfo/{code}" beats
 * "edu/api/areaInfo/:code".
 */
public class Router {

    /** One endpoint: computes the body of the answer from the request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = Request.split(pattern).toArray(new String[0]);
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith(":")) n++;
            }
            this.literals = n;
        }

        Map<String, String> match(List<String> path) {
            if (path.size() != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                String p = path.get(i);
                int colon = s.indexOf(':');
                if (colon < 0) {
                    if (!s.equals(p)) return null;
                } else {
                    String prefix = s.substring(0, colon);
                    if (!p.startsWith(prefix)) return null;
                    params.put(s.substring(colon + 1), p.substring(prefix.length()));
                }
            }
            return params;
        }
    }

    /** What the router found for a request: the handler and the path parameters. */
    public static class Match {
        public final Handler handler;
        public final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public synchronized Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** The best route for the method and path segments, or null. */
    public synchronized Match find(String method, List<String> path) {
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            Map<String, String> params = r.match(path);
            if (params != null && (best == null || r.literals > best.literals)) {
                best = r;
                bestParams = params;
            }
        }
        return best == null ? null : new Match(best.handler, bestParams);
    }
}
