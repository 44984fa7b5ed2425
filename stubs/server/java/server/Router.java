// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Route registry. A route is a path ("/v1/login/login") for any host, or a host and a path
 * ("api.shop.example", "/v1/login/login"); a prefix route (path ending in "/") takes every path
 * under it. Lookup order: host+path, path, host+longest prefix, longest prefix.
 */
public final class Router {

    /** One endpoint. Return a Reply (S.ok, L.fail, ...) or throw Halt. */
    public interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /**
     * One area's endpoints (AccountRoutes, ShopRoutes...). Every public class of package server
     * whose name ends in "Routes" and implements this, with a public no-arg constructor, is
     * registered when the server starts.
     */
    public interface Routes {
        void register(Router r);
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** Registers path for any host. */
    public Router on(String path, Handler h) {
        return on("", path, h);
    }

    /** Registers path for one host ("" = any host). */
    public Router on(String host, String path, Handler h) {
        String key = host + path;
        if ((path.endsWith("/") ? prefixes.put(key, h) : exact.put(key, h)) != null) {
            System.err.println("StubServer: route registered twice, the later one wins: " + key);
        }
        return this;
    }

    Handler find(String host, String path) {
        Handler h = exact.get(host + path);
        if (h == null) {
            h = exact.get(path);
        }
        if (h == null) {
            h = longest(host + path);
        }
        if (h == null) {
            h = longest(path);
        }
        return h;
    }

    private Handler longest(String key) {
        Handler best = null;
        int len = -1;
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (key.startsWith(e.getKey()) && e.getKey().length() > len) {
                best = e.getValue();
                len = e.getKey().length();
            }
        }
        return best;
    }
}
