/*
 * Filter screen that sends its choices back to the caller. On confirm it joins tiXinId and
 * knowleageId into one comma-separated label string, returns it with countId and levelId under
 * result code 100, and finishes. onCreate reads the id extra. The response listener shows the
 * server's str field for request codes 0 and 1 whenever the body's code is not 1, and a fixed
 * network-error toast on failure.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class OrderFilterAct extends AppCompatActivity {


    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    /**
     * -1 when the opening intent carries no id extra.
     */
    private int id;
    /**
     * These selection ids default to empty strings, which the confirm step treats as nothing
     * chosen.
     */
    private String countId ="";
    private String levelId ="";
    String tiXinId ="";
    private String ids = "";
    private String knowleageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("筛选");
        id = getIntent().getIntExtra("id",-1);
    }


    String url = "";
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {


        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("错题标签", jsonObject.toString());
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;

                case 1:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");

        }
    };


    @OnClick({R.id.actionbar_ll_left, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_ll_left:
                ActivityUtils.pop(this);
                break;
            case R.id.confirm_btn:
                // tiXinId "3" and knowleageId "8" give "3,8". With only one set, ids is that value
                // alone with no stray comma, and with neither set it is empty.
                if (StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)){
                    ids = "";
                }else if (StringUtil.isEmpty(tiXinId) && !StringUtil.isEmpty(knowleageId)){
                    ids = knowleageId;
                }else if (!StringUtil.isEmpty(tiXinId) && StringUtil.isEmpty(knowleageId)){
                    ids = tiXinId;
                }else {
                    ids = tiXinId + "," + knowleageId;
                }


                Log.e("====", "ids: " + ids );

                Intent intent = new Intent();
                intent.putExtra("label",ids);
                intent.putExtra("countId",countId);
                intent.putExtra("levelId",levelId);
                // Sends back result code 100 with the label, countId and levelId extras; finish
                // then returns them to the caller.
                setResult(100,intent);
                finish();
                break;
        }
    }
}
