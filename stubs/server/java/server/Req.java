// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One incoming request: the original host (first path segment of the URL when it holds a dot,
 * else ""), the path after it, the method, the form params of query and urlencoded body (UTF-8),
 * the server base URL as the caller reached it (for links the app loads itself), and the state.
 */
public final class Req {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> params;
    /** e.g. "http://127.0.0.1:8080" (from the Host header). */
    public final String base;
    public final State state;

    public Req(String method, String host, String path, Map<String, String> params, String base, State state) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.params = params;
        this.base = base;
        this.state = state;
    }

    /** The param, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The param, or def when absent. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The param trimmed, or "" when absent ("null" as sent for a null Java value counts as absent). */
    public String str(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    /** The param as an int, or def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str(name));
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    /** The param as a double, or def when absent or not a number. */
    public double doubleParam(String name, double def) {
        try {
            return Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The session of param token; throws Halt with the 10010 reply when unknown or expired. */
    public Session user() {
        return state.user(this);
    }

    /** An absolute URL of this server for a path such as "/img/banner1.png" (links that are already absolute are kept). */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http:") || path.startsWith("https:")) {
            return path;
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /** Copies of map rows with the named keys made absolute URLs (seed pictures). */
    public List<Map<String, Object>> withUrls(List<?> rows, String... keys) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : rows) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            for (String k : keys) {
                if (m.get(k) instanceof String) {
                    m.put(k, url((String) m.get(k)));
                }
            }
            l.add(m);
        }
        return l;
    }

    /** Parses a query string or urlencoded body into map (later keys win). */
    static void parseForm(String s, Map<String, String> map) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                map.put(k, v);
            }
        }
    }

    static Map<String, String> form(String query, String body) {
        Map<String, String> m = new LinkedHashMap<>();
        parseForm(query, m);
        parseForm(body, m);
        return m;
    }
}
