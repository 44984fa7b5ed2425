// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.nio.charset.StandardCharsets;

/** An HTTP reply: status, content type and body. JSON replies are made by S and L. */
public final class Reply {
    public final int status;
    public final String type;
    public final byte[] body;

    public Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    public static Reply json(Object o) {
        return json(200, o);
    }

    public static Reply json(int status, Object o) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    /** {"code":10010,"message":"登录已失效","str":"登录已失效"}: unknown or expired token, either convention. */
    public static Reply expired() {
        return json(Json.obj("code", 10010, "message", "登录已失效", "str", "登录已失效"));
    }

    /** The text of the body (for tests). */
    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
