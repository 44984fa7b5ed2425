// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The replacement backend. A request to http://host:port/api.shop.example/v1/login/login is
 * routed by its original host (first path segment) and path. Every "*Routes" class of this
 * package registers its endpoints (see Router.Routes).
 * Run: java -cp out:stubs/server/data -Dserver.port=8080 server.StubServer
 */
public final class StubServer {
    private final HttpServer http;
    private final Router router = new Router();
    private final State state;

    private StubServer(int port) throws IOException {
        state = new State(State.loadSeed());
        for (Router.Routes routes : findRoutes()) {
            routes.register(router);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>", the value for the nohttp.server property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public Router router() {
        return router;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("server.port", 8080));
        System.out.println("StubServer listening on port " + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            String host = "";
            int slash = path.indexOf('/', 1);
            String first = slash < 0 ? path.substring(1) : path.substring(1, slash);
            if (first.contains(".")) {
                host = first;
                path = slash < 0 ? "/" : path.substring(slash);
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + port());
            Req r = new Req(ex.getRequestMethod(), host, path, Req.form(uri.getRawQuery(), body), base, state);
            Router.Handler h = router.find(host, path);
            if (h == null) {
                reply = Reply.json(404, Json.obj("code", 404, "message", "接口不存在: " + path, "str", "接口不存在: " + path));
            } else {
                synchronized (state) {
                    try {
                        reply = h.handle(r);
                    } catch (Halt halt) {
                        reply = halt.reply;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.obj("code", 500, "message", String.valueOf(e), "str", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Every public class server.*Routes implementing Router.Routes, by name. */
    private static List<Router.Routes> findRoutes() {
        List<String> names = new ArrayList<>();
        try {
            // getResource, not the code source: a test sandbox's class loader may give no code source
            URL loc = StubServer.class.getResource("StubServer.class");
            if ("file".equals(loc.getProtocol())) {
                String[] files = new File(loc.toURI()).getParentFile().list();
                for (String n : files == null ? new String[0] : files) {
                    names.add(n);
                }
            } else {
                String jarPath = loc.getPath().substring(5, loc.getPath().indexOf('!'));
                try (JarFile jar = new JarFile(new File(new URL("file:" + jarPath).toURI()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/") && n.indexOf('/', 7) < 0) {
                            names.add(n.substring(7));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the server classes", e);
        }
        Collections.sort(names);
        List<Router.Routes> list = new ArrayList<>();
        for (String n : names) {
            if (!n.endsWith("Routes.class") || n.contains("$")) {
                continue;
            }
            try {
                Class<?> c = Class.forName("server." + n.substring(0, n.length() - 6));
                if (Router.Routes.class.isAssignableFrom(c) && !c.isInterface()) {
                    list.add((Router.Routes) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }
}
