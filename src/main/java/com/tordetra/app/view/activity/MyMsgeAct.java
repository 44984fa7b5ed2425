/*
 * Shows four message categories. On creation it binds views, sets the title and posts a request
 * with no parameters. The inline listener then writes one summary string per category from the
 * reply's data object. Tapping a row opens a detail screen: the tz_view and gg_view rows open the
 * same screen with different news_flag values, and the bd_view and zx_view rows open another with
 * different class_id values.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

//消息
public class MyMsgeAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tz_content)
    TextView tzContent;
    @BindView(R.id.tz_view)
    RelativeLayout tzView;
    @BindView(R.id.gg_content)
    TextView ggContent;
    @BindView(R.id.gg_view)
    RelativeLayout ggView;
    @BindView(R.id.bz_content)
    TextView bzContent;
    @BindView(R.id.bd_view)
    RelativeLayout bdView;
    @BindView(R.id.zx_content)
    TextView zxContent;
    @BindView(R.id.zx_view)
    RelativeLayout zxView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msge);
        // Views are bound before callHttp because the reply handler writes straight into them.
        ButterKnife.bind(this);
        titleName.setText("消息");
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/find/message_list", RequestMethod.POST);
        // The code 0 passed here is never checked in onSucceed, so any reply through this listener
        // is treated as the message list.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Log.e("消息：", jsonObject.toString());
                // A missing or non-numeric code reads as 0 and goes to the toast branch.
                if (jsonObject.optInt("code") == 200) {
                    try {
                        // If data is missing or not an object, the JSONException is swallowed and
                        // the four rows keep whatever text they already had.
                        JSONObject data = jsonObject.getJSONObject("data");
                        tzContent.setText(data.optString("message"));
                        ggContent.setText(data.optString("msg"));
                        // Keys and rows do not share names: bzContent, inside bd_view, takes the
                        // meiti value.
                        bzContent.setText(data.optString("meiti"));
                        zxContent.setText(data.optString("zixun"));
                    } catch (JSONException e) {

                    }
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, false);
    }

    @OnClick({R.id.ic_back, R.id.tz_view, R.id.gg_view, R.id.bd_view, R.id.zx_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tz_view:
                // A fresh Intent is built only to carry one extra; news_flag 1 here versus 2 for
                // gg_view is the only difference between the two launches.
                Intent intent = new Intent();
                intent.putExtra("news_flag", 1);
                ActivityUtils.push(this, XitongGonggaoAct.class, intent);
                break;
            case R.id.gg_view:
                Intent intent1 = new Intent();
                intent1.putExtra("news_flag", 2);
                ActivityUtils.push(this, XitongGonggaoAct.class, intent1);
                break;
            case R.id.bd_view:
                Intent intent3 = new Intent();
                // class_id 1 here and 2 for zx_view are what separate the two launches of
                // MessageActivity.
                intent3.putExtra("class_id", 1);
                ActivityUtils.push(this, MessageActivity.class, intent3);
                break;
            case R.id.zx_view:
                Intent intent4 = new Intent();
                intent4.putExtra("class_id", 2);
                ActivityUtils.push(this, MessageActivity.class, intent4);
                break;
        }
    }
}
