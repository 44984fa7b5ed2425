/*
 * Runs the daily check-in screen: it shows the user's points, whether today is signed, and a
 * calendar of signed days, and lets the user sign in. When the fragment starts, it sets up the
 * header and rule-dialog views and then asks the server for the month's sign list. If no user is
 * stored, it opens the login screen instead. Both the list request and the sign-in request report
 * to one listener, which tells them apart by request code: 0 redraws the screen, and 1 disables
 * the button and asks for the list again. checkedList is shared between these steps and is rebuilt
 * from each list response.
 */
package com.tordetra.app.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.SignBean;
import com.tordetra.app.bean.SignListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StatusBarUtil;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.calendar.DateUtil;
import com.tordetra.app.view.viewholder.Sign_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.json.JSONObject;

public class SignFrag extends BasicFragment<Sign_frag> {

    /**
     * Holds 1-based day-of-month numbers of signed days. It is cleared and refilled on each
     * successful list response, then handed to the calendar view.
     */
    ArrayList<Integer> checkedList = new ArrayList<>();
    private SharedInfo sharedInfo;// 初始化配置
    private SignListBean signListBean;
    private int signDay;
    private Dialog dialog;
    private View dialogView;
    private View dialogGuize;
    private TextView dialog_know;//知道了
    private TextView dialog_jifen;
    private TextView dialog_jinbi;
    private AutoLinearLayout dialog_bg;
    private SignBean signBean;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "签到", null);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // This must be assigned before callHttp runs, because that request and the sign-in request
        // both read the token and user id from it.
        sharedInfo = SharedInfo.getInstance();
        dialog = new Dialog(getActivity(), R.style.selectorDialog);
        dialogView = View.inflate(getActivity(), R.layout.dialog_view, null);
        dialogGuize = View.inflate(getActivity(), R.layout.dialog_guize, null);
        // The "got it" label is found in the rules layout, while the points and coin labels come
        // from the other dialog layout.
        dialog_know = (TextView) dialogGuize.findViewById(R.id.dialog_know);
        dialog_bg = (AutoLinearLayout) dialogView.findViewById(R.id.dialog_bg);
        dialog_jifen = (TextView) dialogView.findViewById(R.id.dialog_jifen);
        dialog_jinbi = (TextView) dialogView.findViewById(R.id.dialog_jinbi);
        // The list request is queued before the click listeners are attached. If nobody is logged
        // in, login is pushed, but initView still runs.
        callHttp();
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initView() {
        //知道了
        dialog_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //返回
        viewHolder.sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        //规则
        viewHolder.sign_guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.app.example/v1/index/html5/id/3");
                intent.putExtra("title", "签到规则");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        //签到
        viewHolder.sign_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again on every tap, so a user who logged out since the screen
                // opened is sent to login rather than to the server.
                if (SharedInfo.getInstance().getUserInfoBean() != null) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/fuli/signin", RequestMethod.POST);
                    request.add("token", sharedInfo.gettToken());
                    request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
                    // Request code 1 sends the reply to the sign-in branch of objectListener.
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
                } else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }

            }
        });
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/fuli/sign_list", RequestMethod.POST);
            request.add("token", sharedInfo.gettToken());
            request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
            // Request code 0 sends the reply to the list branch, which redraws the points, the
            // button and the calendar.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(getActivity(), LoginAct.class);
        }
    }

    /**
     * One listener serves both requests. The what argument carries the request code given to
     * CallServer.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("签到", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // These endpoints report success as code 200. On any other code the server's
                    // message is shown and the screen is left unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        signListBean = gson.fromJson(jsonObject.toString(), SignListBean.class);
                        viewHolder.sign_jifen.setText(signListBean.getData().getIntegral() + "");//积分数量显示
                        //判断是否签到，令按钮状态改变
                        checkedList.clear();
                        // An is_sign of 0 means today is not yet signed, so the button is enabled
                        // with the active image. Any other value disables it.
                        if (signListBean.getData().getIs_sign() == 0) {
                            viewHolder.sign_sign.setEnabled(true);
                            viewHolder.sign_sign.setImageResource(R.mipmap.sign_dianwo_btn2);
                            viewHolder.sign_sign_text.setText("今日还未签到");
                        } else {
                            viewHolder.sign_sign.setEnabled(false);
                            viewHolder.sign_sign.setImageResource(R.mipmap.sign_weidianwo_btn);
                        }
                        //得到请求每月签到的集合List<Integer>
                        for (int i = 0; i < signListBean.getData().getDays().size(); i++) {
                            if (signListBean.getData().getDays().get(i) == 1){
                                signDay = i+1;
                                checkedList.add(signDay);
                            }
                        }


                        viewHolder.sign_my_view.initDate(checkedList);

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // A fresh list request is queued. When it returns, checkedList is cleared
                        // and rebuilt from the server. Until then, today's day number from
                        // DateUtil is added locally.
                        callHttp();
                        viewHolder.sign_sign.setEnabled(false);
                        viewHolder.sign_my_view.initDate(checkedList);
                        checkedList.add(DateUtil.getCurrentMonthDay());
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        // Network failures are ignored here, so the screen keeps whatever it showed before.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
