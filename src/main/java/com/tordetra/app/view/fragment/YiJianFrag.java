/*
 * Sends feedback text from the edit field to the server and closes the screen when the server
 * accepts it. The submit click checks for text and a logged-in user, then posts token, content and
 * uid with tag 0 to objectListener. On success, objectListener closes the activity.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.YiJian_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

//意见反馈界面
public class YiJianFrag extends BasicFragment<YiJian_frag> {
    /**
     * Reused for each submit and emptied before each append, so earlier text is never sent again.
     */
    private StringBuffer stringBuffer;

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("意见反馈", jsonObject.toString());
            // Success here is code 200, not the code 1 that the other screens in this package
            // check. On success the screen is popped; otherwise the message field is shown.
            if (jsonObject.optInt("code")==200) {
                AppTools.toast("谢谢您的反馈");
                ActivityUtils.pop(getActivity());

            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "意见反馈", null);
        stringBuffer = new StringBuffer();
        initView();
    }

    private void initView() {
        viewHolder.yijian_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text first, then a missing user bean. Text made only
                // of spaces is not empty for TextUtils and passes.
                if (TextUtils.isEmpty(viewHolder.yijian_et_yijian.getText().toString())) {
                    AppTools.toast("请填写您的意见");
                } else if (SharedInfo.getInstance().getUserInfoBean() == null) {
                    AppTools.toast("您尚未登录，请先登录");
                } else {
                    stringBuffer.setLength(0);
                    stringBuffer.append(viewHolder.yijian_et_yijian.getText().toString());
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/feedback", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("content", stringBuffer.toString());
                    // The uid comes from the user bean that the check above found non-null.
                    request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                    CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
                }
            }
        });
    }
}
