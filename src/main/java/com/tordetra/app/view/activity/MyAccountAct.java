/*
 * Fetches the user's account summary with the stored token. It shows the total in currentJifen and
 * five amounts in a fixed order in a refresh-only list. The title bar's right button opens a
 * drop-down of five record kinds. Each kind launches IntegeralRecordAct with a numeric type and a
 * title extra. Pull-to-refresh repeats the same request and rebuilds the five entries.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyAccountBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MyAccountAdapter;
import com.tordetra.app.view.customview.PopWindowUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAccountAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.current_jifen)
    TextView currentJifen;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    MyAccountAdapter adapter;
    private int p = 1;
    boolean refreshFlag = true;
    boolean loadMoreFlag;
    /**
     * Forwarded as the last CallServer flag: true for the request from onCreate, false for every
     * request after a pull-to-refresh.
     */
    boolean isLoading = true;
    /**
     * Holds five strings in this order: available, frozen, history, winning, reward. The adapter
     * receives the list in this order, so changing the add order changes what it gets at each
     * position.
     */
    List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        ButterKnife.bind(this);
        titleName.setText("我的账户");
        // Turns finish_btn into the 我的记录 menu trigger handled in onViewClicked.
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("我的记录");
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/user/index", RequestMethod.POST);

        // Only the token from the SharedInfo singleton is sent; no page parameter goes with it.
        request.add("token", SharedInfo.getInstance().gettToken());
        // what = 0 routes the reply to case 0 in onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的账户", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success here is code 1, not 200 as in the news list. Any other code stops
                    // the refresh spinner and shows the str field.
                    if (jsonObject.optInt("code") == 1) {
                        MyAccountBean bean = gson.fromJson(jsonObject.toString(),MyAccountBean.class);
                        // Concatenation turns the total into text, so setText takes it as a
                        // string. An int passed directly would be looked up as a string resource
                        // id.
                        currentJifen.setText(""+bean.getData().getTotal());
                        String accountAble = bean.getData().getAccountAble();
                        String history = bean.getData().getHistory();
                        String frozen = bean.getData().getFrozen();
                        String winning = bean.getData().getWinning();
                        String reward = bean.getData().getReward();
                        // Clearing first makes a refresh replace the five entries instead of
                        // growing the list to ten.
                        mList.clear();
                        mList.add(accountAble);
                        mList.add(frozen);
                        mList.add(history);
                        mList.add(winning);
                        mList.add(reward);
                        rcyview.completeRefresh();
                        adapter.notifyDataSetChanged();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            rcyview.completeRefresh();
            // A toast appears only when the exception carries a message; a null message only stops
            // the spinner.
            String message = exception.getMessage();
            if (message != null) {
                AppTools.toast(message);
            }
        }

    };

    private void initRecycler() {
        adapter = new MyAccountAdapter(this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        // Load-more is off because the response always yields exactly five entries, which is why
        // onLoadMore is empty.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshFlag = true;
                loadMoreFlag = false;
                // From this point on, requests pass false as the last CallServer flag.
                isLoading = false;
                p = 1;
                callHttp();
            }
            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back,R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                showMeduchPop();
                break;
        }
    }

    // Drop-down menu leading to the record lists
    PopWindowUtil menuPop;
    /**
     * Builds a new PopWindowUtil on each tap and keeps it in menuPop, so the item handlers can
     * dismiss it. The callback gets the content view of pop_menu_view, wires the five items, and
     * the popup drops down from finishBtn.
     */
    private void showMeduchPop() {
        menuPop = new PopWindowUtil(this);
        menuPop.setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                TextView jifen_record = contentView.findViewById(R.id.jifen_record);
                TextView recharge_record = contentView.findViewById(R.id.recharge_record);
                TextView qingzhuang_record = contentView.findViewById(R.id.qingzhuang_record);
                TextView touzhu_record = contentView.findViewById(R.id.touzhu_record);
                TextView shop_record = contentView.findViewById(R.id.shop_record);

                // Type codes by item: 全部记录 is 0, 储值记录 is 3, 清账记录 is 1, 投注记录 is 2 and 商城记录 is 4.
                // Menu order differs from numeric order, so match by view id, not position.
                jifen_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",0);
                        intent.putExtra("title","全部记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        // The menu is dismissed after launching, so it is closed when the user
                        // comes back.
                        menuPop.dismiss();
                    }
                });
                recharge_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",3);
                        intent.putExtra("title","储值记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                qingzhuang_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",1);
                        intent.putExtra("title","清账记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                touzhu_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("title","投注记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
                shop_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("type",4);
                        intent.putExtra("title","商城记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_menu_view).showDropDown(finishBtn);
    }
}
