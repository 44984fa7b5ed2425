// Stand-in for NoHttp (not served): a request's URL, method and form parameters; the subclass parses the reply.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.ParseError;

import java.util.ArrayList;
import java.util.List;

public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final List<String[]> params = new ArrayList<>();
    private volatile boolean canceled;
    private Object tag;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public void add(String key, String value) {
        params.add(new String[]{key, value == null ? "" : value});
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, long value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, double value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, float value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, boolean value) {
        add(key, String.valueOf(value));
    }

    /**
     * The parameters in the order they were added (a key may repeat).
     */
    List<String[]> getParams() {
        return params;
    }

    /**
     * Any object, handed back with the request's response.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * A cancelled request delivers no further callbacks.
     */
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Turns the reply body into the request's result type.
     */
    protected abstract T parseResponse(String body) throws ParseError;
}
