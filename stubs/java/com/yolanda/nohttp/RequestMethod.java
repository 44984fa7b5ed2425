// Stand-in for NoHttp (not served): the HTTP methods the callers name.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
