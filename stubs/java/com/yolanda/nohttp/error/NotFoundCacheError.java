// Stand-in for NoHttp (not served): failure type reported when no cached reply exists (this stand-in keeps no cache).
package com.yolanda.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message) {
        super(message);
    }

    public NotFoundCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
