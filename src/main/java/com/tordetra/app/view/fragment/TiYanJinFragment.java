/*
 * Shows one button whose state comes from the server and lets the user claim through it. onResume
 * sends a status request tagged 0, and a click sends a claim request tagged 2. Both go through
 * CallServer to the single objectListener, which uses the tag to decide whether to restyle the
 * button or to re-query the status after a claim. The button field is bound by ButterKnife in
 * onCreateView and cleared in onDestroyView, so the listener relies on responses arriving while
 * the view exists.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class TiYanJinFragment extends Fragment {

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("体验金", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    // Status reply: code 1 with data exactly "0" enables the button in the
                    // claimable style. Code 1 with any other data disables it with the
                    // already-claimed label, so no second claim can be sent; an absent data field
                    // also lands here, because optString turns it into an empty string. Any other
                    // code shows the str message.
                    if (jsonObject.optInt("code") == 1) {
                        if (jsonObject.optString("data").equals("0")) {
                            tobuy.setText("去领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.rec_yellow_bg));
                            tobuy.setTextColor(getResources().getColor(R.color.zhuti_org));
                            tobuy.setEnabled(true);
                        } else {
                            tobuy.setText("您已领取");
                            tobuy.setBackground(getResources().getDrawable(R.drawable.btn_gre));
                            tobuy.setTextColor(getResources().getColor(R.color.white));
                            tobuy.setEnabled(false);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
                // After a claim, the status is fetched again so the button reflects the new state,
                // and the server message is shown whatever the code was.
                case 2:
                    callActHttp();
                    AppTools.toast(jsonObject.optString("str"));


                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    @BindView(R.id.tobuy)
    TextView tobuy;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ti_yan_jin, container, false);
        unbinder = ButterKnife.bind(this, view);
        initEvent();
        return view;
    }

    private void initEvent() {
        tobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim carries only the stored token, and its reply comes back to the shared
                // listener with tag 2.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/experience",  RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());

                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen refreshes the button from the server.
        callActHttp();
    }

    private void callActHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/have_experience",  RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
