package com.tordetra.app.nohttp;

import com.yolanda.nohttp.rest.Response;

/**
 * HttpResponseListener passes each what on unchanged, so callers can tell requests apart.
 */
public interface HttpListener<T> {

    /**
     * 请求开始
     * @param what what
     */
    void onStart(int what);

    /**
     * 请求成功
     * @param what what
     * @param response 返回值
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 请求失败
     * @param what what
     */
    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
