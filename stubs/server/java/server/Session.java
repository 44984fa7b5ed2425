// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

/** A login session: the token the app sends as param "token", its user, and its expiry (ms). */
public final class Session {
    /** How long a token lives. */
    public static final long LIFETIME_MS = 30L * 24 * 3600 * 1000;

    public final String token;
    public final User user;
    /** Expiry in System.currentTimeMillis() terms; set it in the past to expire the token. */
    public long expires;

    public Session(String token, User user, long expires) {
        this.token = token;
        this.user = user;
        this.expires = expires;
    }
}
