/*
 * Adapts NoHttp's OnResponseListener to the app's HttpListener, adding an optional loading dialog
 * and shared result handling. The constructor stores the activity, request and callback and builds
 * the dialog. onStart forwards to the callback and shows the dialog; onSucceed and onFailed
 * dismiss it. A success is forwarded first, then its body is read as a JSONObject, and a code of
 * 10010 clears the shared user info. A failure toasts for network, timeout or unknown-host errors,
 * logs the exception message, then forwards every failure detail.
 */
package com.tordetra.app.nohttp;

import android.app.Activity;
import android.app.Dialog;

import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.NotFoundCacheError;
import com.yolanda.nohttp.error.ParseError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.ProtocolException;

import org.json.JSONObject;

public class HttpResponseListener<T> implements OnResponseListener<T> {

    private HttpListener<T> callback;
    private Activity mActivity;
    private Request<?> mRequest;
    private Dialog dialog;
    private boolean isLoading;

    /**
     * 结果回调
     *
     * @param activity     activity.
     * @param request      请求对象
     * @param httpCallback 结果返回
     * @param canCancel    是否能被用户取消
     * @param isLoading    是否显示弹窗
     */
    public HttpResponseListener(Activity activity, Request<?> request, HttpListener<T> httpCallback, boolean canCancel, boolean isLoading) {
        this.mActivity = activity;
        this.mRequest = request;
        this.callback = httpCallback;
        this.isLoading = isLoading;
        if (isLoading) {
            // The dialog exists only when isLoading is true, and every later use checks isLoading
            // first, so it is never touched while null.
            dialog = AppTools.createLoadingDialog(activity, "加载中....");
        }
    }

    /**
     * 开始请求
     *
     * @param what what.
     */
    @Override
    public void onStart(int what) {
        if (callback != null) {
            callback.onStart(what);
            if (isLoading) {
                // Showing is skipped when callback is null, yet onSucceed and onFailed still
                // dismiss whenever isLoading is set.
                dialog.show();
            }
        }
    }

    /**
     * 请求结束
     *
     * @param what what.
     */
    @Override
    public void onFinish(int what) {
    }

    /**
     * 请求成功
     *
     * @param what     what.
     * @param response 返回值
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        response.getHeaders().getResponseCode();
        if (callback != null) {
            callback.onSucceed(what, response);
        }

        // The body must be a JSONObject or this cast throws, after the callback has already run;
        // optInt below gives 0 for a missing or non-numeric code.
        JSONObject jsonObject = (JSONObject) response.get();
        if (isLoading) {
            dialog.dismiss();
        }
        // 登录状态失效时清除用户信息
        if (jsonObject.optInt("code") == 10010) {
            SharedInfo.getInstance().setUserInfoBean(null);
        }
    }


    /**
     * 请求失败
     *
     * @param what         what.
     * @param url          final request url.
     * @param tag          tag.
     * @param exception    返回的异常
     * @param responseCode 服务码
     * @param networkMillis 请求的时间
     */
    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        // Only the first three error types toast; the others fall through silently to the log and
        // the callback.
        if (exception instanceof NetworkError) {// 网络不好
            AppTools.toast("请检查您的网络连接");
        } else if (exception instanceof TimeoutError) {// 请求超时
            AppTools.toast("请求超时");
        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            AppTools.toast("找不到服务器");
        } else if (exception instanceof URLError) {// URL是错的

        } else if (exception instanceof NotFoundCacheError) {

        } else if (exception instanceof ProtocolException) {

        } else if (exception instanceof ParseError) {

        }

        Logger.e("错误：" + exception.getMessage());
        if (isLoading) {
            dialog.dismiss();
        }
        // The dialog is dismissed before the callback runs, unlike onSucceed, where the callback
        // runs first.
        if (callback != null) {
            callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
        }
    }
}
