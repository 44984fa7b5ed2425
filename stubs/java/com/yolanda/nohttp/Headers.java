// Stand-in for NoHttp (not served): the reply's headers, as far as callers read them (the HTTP status).
package com.yolanda.nohttp;

public interface Headers {

    int getResponseCode();
}
