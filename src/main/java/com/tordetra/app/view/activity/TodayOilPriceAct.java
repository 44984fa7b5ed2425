/*
 * Lists oil prices for one province in a recycler view and lets the user switch province with a
 * picker. The province name arrives as the city extra and is sent as the province parameter of a
 * POST. A reply with code 200 replaces the contents of mList, which the adapter was built on, and
 * then calls notifyDataSetChanged. Picking a new entry rewrites city and repeats the same request,
 * so city ties the picker, the label and the query together.
 */
package com.tordetra.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.JsonBean;
import com.tordetra.app.bean.TodayOildayBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.CityAndGradeDataUtil;
import com.tordetra.app.view.adapter.TodayOilPriceAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TodayOilPriceAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.city)
    TextView current_city;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * Filled in place on each successful reply and never reassigned, so the reference handed to
     * the adapter stays the live list.
     */
    List<TodayOildayBean.DataBean> mList = new ArrayList<>();
    private TodayOilPriceAdapter adapter;
    /**
     * Sent as the province parameter. It is replaced by the intent extra in onCreate and by the
     * stripped picker choice in selctCity.
     */
    private String city = " ";
    private ArrayList<JsonBean> provinceList = new ArrayList<>();
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("今日油价", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        TodayOildayBean dayBean = gson.fromJson(jsonObject.toString(), TodayOildayBean.class);
                        // The update time is the device clock when the reply arrives, with
                        // milliseconds divided by 1000 to give seconds. It is not a value from the
                        // server.
                        current_time.setText("更新时间：" + AppTools.timestampTotime(System.currentTimeMillis() / 1000, "yyyy/MM/dd HH:mm"));
                        mList.clear();
                        mList.addAll(dayBean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // On code 200 this reloads the price list through callHttp; the message field is
                // shown either way.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to toString when the exception has no message, so the toast shows the
            // exception's class name instead of null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_oil_price);
        ButterKnife.bind(this);
        titleName.setText("今日油价");
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, and that null then replaces
            // the single-space default.
            city = getIntent().getStringExtra("city");
            current_city.setText(city);
        }
        // The cast requires getProvinceList to return an ArrayList. The same list supplies the
        // picker entries and the index lookup in onOptionsSelect.
        provinceList = (ArrayList<JsonBean>) CityAndGradeDataUtil.getProvinceList(this);
        // The request is queued before initRecycler creates adapter, so the success branch depends
        // on the reply being delivered after onCreate returns.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.oilservice.example/v1/find/oil_city", RequestMethod.POST);
        objectRequest.add("province", city);
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
    }

    private void initRecycler() {
        adapter = new TodayOilPriceAdapter(this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city:
                selctCity();
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    private void selctCity() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first wheel is used, so options1 indexes provinceList directly.
                String select_city = provinceList.get(options1).getPickerViewText();
                city = select_city;
                // Both replaces start from select_city, so 广东省 becomes 广东 and 北京市 becomes 北京. A
                // name holding both characters keeps its 省, because the second assignment
                // overwrites the first.
                if (select_city.contains("省")) {
                    city = select_city.replace("省", "");
                }
                if (select_city.contains("市")) {
                    city = select_city.replace("市", "");
                }


                // The label keeps the full picked name while the request uses the stripped one.
                current_city.setText(select_city);
                callHttp();//发送请求获取油价信息
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.zhuti_org))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // Passing a single list gives a one-level picker.
        pvOptions.setPicker(provinceList);
        pvOptions.show();
    }

}
