// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Pictures the app loads itself: /files/<name> (uploaded, e.g. avatars) and /img/<name> (seed pictures in data/img). */
public final class FileRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/files/", this::file);
        r.on("/img/", this::img);
    }

    static String type(String name) {
        return name.endsWith(".png") ? "image/png" : "image/jpeg";
    }

    Reply file(Req r) {
        String name = r.path.substring("/files/".length());
        byte[] b = r.state.files.get(name);
        return b == null ? notFound(r) : Reply.bytes(type(name), b);
    }

    Reply img(Req r) throws IOException {
        String name = r.path.substring("/img/".length());
        if (name.contains("..")) {
            return notFound(r);
        }
        InputStream in = FileRoutes.class.getResourceAsStream("/img/" + name);
        if (in == null) {
            return notFound(r);
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return Reply.bytes(type(name), out.toByteArray());
        }
    }

    static Reply notFound(Req r) {
        return Reply.json(404, Json.obj("code", 404, "message", "文件不存在", "str", "文件不存在"));
    }
}
