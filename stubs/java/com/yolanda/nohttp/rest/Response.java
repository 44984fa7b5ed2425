// Stand-in for NoHttp (not served): a finished request's parsed body and HTTP status.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

public interface Response<T> {

    T get();

    Headers getHeaders();

    /**
     * The tag that the request was given.
     */
    Object getTag();
}
