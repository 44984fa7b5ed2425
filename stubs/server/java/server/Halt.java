// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

/** Thrown by a handler or helper to answer at once with the reply it carries (e.g. 10010). */
public final class Halt extends RuntimeException {
    public final Reply reply;

    public Halt(Reply reply) {
        super(null, null, false, false);
        this.reply = reply;
    }
}
