// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

/** Lending convention replies: success {"code":1,"str":...,"data":...}, failure {"code":0,"str":...}. */
public final class L {
    private L() {
    }

    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    public static Reply ok(String str, Object data) {
        return Reply.json(Json.obj("code", 1, "str", str, "data", data));
    }

    /** Success with a text and no data. */
    public static Reply msg(String str) {
        return Reply.json(Json.obj("code", 1, "str", str));
    }

    public static Reply fail(String str) {
        return Reply.json(Json.obj("code", 0, "str", str));
    }

    /** A failure to throw out of a handler or helper: throw L.halt("..."). */
    public static Halt halt(String str) {
        return new Halt(fail(str));
    }
}
