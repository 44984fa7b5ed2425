// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

/** Shop convention replies: success {"code":200,"message":...,"data":...}, failure {"code":<code>,"message":...}. */
public final class S {
    /** The failure code used when the caller only tests for 200. */
    public static final int FAIL = 0;

    private S() {
    }

    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    public static Reply ok(String message, Object data) {
        return Reply.json(Json.obj("code", 200, "message", message, "data", data));
    }

    /** Success with a message and no data. */
    public static Reply msg(String message) {
        return Reply.json(Json.obj("code", 200, "message", message));
    }

    /** Any other code with a message and data (e.g. 201 for a completed payment). */
    public static Reply code(int code, String message, Object data) {
        return Reply.json(Json.obj("code", code, "message", message, "data", data));
    }

    public static Reply fail(String message) {
        return fail(FAIL, message);
    }

    public static Reply fail(int code, String message) {
        return Reply.json(Json.obj("code", code, "message", message));
    }

    /** A failure to throw out of a handler or helper: throw S.halt("..."). */
    public static Halt halt(String message) {
        return new Halt(fail(message));
    }
}
