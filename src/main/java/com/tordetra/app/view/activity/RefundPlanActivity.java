/*
 * Loads a paged repayment list from a POST endpoint into a pull-to-refresh list view. The list
 * field is shared with the adapter, so every change to it is followed by notifyDataSetChanged.
 * Three paths trigger a load, onResume and pull-down (which both reset to page 1 and clear the
 * list) and pull-up (which moves to the next page). The page number is sent with each request. The
 * listener appends each successful page and rolls the page back after a failed load-more, so the
 * next pull retries the same page.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.RefundPlanInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.RefundPlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 还款计划
 */
public class RefundPlanActivity extends Activity{


    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    /**
     * Holds the most recently parsed response. Only its list is read.
     */
    RefundPlanInfo info;
    /**
     * The adapter is built on this same list, so rows change only when it is mutated and then
     * notified.
     */
    List<RefundPlanInfo.DataBean.ListBean> list = new ArrayList<>();
    private RefundPlanAdapter adapter;
    /**
     * Page number, counted from 1 and sent as the "p" parameter.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_plan);
        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("还款记录");
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load happens here and each return
        // to the screen reloads from page 1.
        page = 1;
        list.clear();
        // The list is cleared and notified before the request, so stale rows disappear while the
        // reload is pending.
        adapter.notifyDataSetChanged();
        callHttps();
    }

    private void initData() {
        adapter = new RefundPlanAdapter(this,list);
        plListview.setAdapter(adapter);
        // BOTH enables pull-down to refresh and pull-up to load the next page.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                callHttps();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request. The listener undoes this if the load
                // fails.
                page++;
                callHttps();
            }
        });
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RefundPlanActivity.this);
            }
        });
    }

    private void callHttps() {
        // Every request sends the stored token and current page with the fixed filters payStatus 2
        // and type 4.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/project/borrowerFunds", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        request.add("payStatus",2);
        request.add("type",4);
        CallServer.getRequestInstance().add(RefundPlanActivity.this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("还款记录", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 1) {
                info = gson.fromJson(jsonObject.toString(), RefundPlanInfo.class);
                // Rows are appended, so pages add up, for example two pages of 10 rows show 20.
                // Only the reset paths clear the list.
                list.addAll(info.getData().getList());
                // The size check covers the whole accumulated list, so an empty later page still
                // hides the empty view.
                if (list.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                   plListview.setEmptyView(llNoData);
                }

                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                // A failed load-more moves back one page, for example from 3 to 2, so the next
                // pull-up asks for page 3 again. Page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
            // The pull indicator stops whatever the code.
            plListview.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure follows the same rollback and stops the refresh indicator, just as
            // an error code does.
            AppTools.toast(exception.toString());
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields when the activity is destroyed.
        unbinder.unbind();
    }
}
