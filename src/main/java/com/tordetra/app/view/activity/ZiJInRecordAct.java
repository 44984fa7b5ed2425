/*
 * Lists the user's capital records, fetched page by page from the API into a pull-to-refresh list.
 * callHttp posts the saved token and the page number; objectListener parses each reply with Gson
 * and appends its rows to myList, which the adapter shows. Pulling down resets to page 1 and
 * clears the list; pulling up asks for the next page. On an error reply or a failed request the
 * page counter is stepped back, so the same page is requested again next time.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.tordetra.app.bean.CapitalRecordBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.MyZiJinHistoryAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 资金记录
 */
public class ZiJInRecordAct extends AppCompatActivity {


    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_iv_right)
    ImageView includeIvRight;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.actionbar_tv_right)
    TextView actionbarTvRight;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.actionbar_ll_right)
    LinearLayout actionbarLlRight;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_tv_tab1)
    TextView includeTvTab1;
    @BindView(R.id.include_tv_tab2)
    TextView includeTvTab2;
    @BindView(R.id.include_ll_top)
    LinearLayout includeLlTop;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Unbinder unbinder;


    private CapitalRecordBean recordBean = new CapitalRecordBean();
    /**
     * Rows from every page loaded so far; the adapter reads this same list, so changes must be
     * followed by notifyDataSetChanged.
     */
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private MyZiJinHistoryAdapter adapter;
    /**
     * One-based page number sent as "p"; kept in step with what has been appended to myList.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jin_record);
        unbinder = ButterKnife.bind(this);

        actionbarTvTitle.setText("资金记录");
        callHttp();
        initView();
        initEvent();
    }

    private void initView() {
        adapter = new MyZiJinHistoryAdapter(this, myList);
        plListview.setAdapter(adapter);
        // BOTH enables pull-down refresh and pull-up load-more, handled by the two callbacks
        // below.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing before the request keeps page 1's rows from being appended on top of
                // the old ones.
                myList.clear();
                adapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; objectListener undoes it on failure, e.g. page 3
                // fails and the counter returns to 2, so the next pull asks for 3 again.
                page++;
                callHttp();
            }
        });
    }

    private void callHttp() {
        // 资金流水列表
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.platform.example/v1/user/capital_record", RequestMethod.POST);
        // Token comes from SharedInfo at request time, so it reflects the current login for every
        // page.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("资金记录",jsonObject.toString());
            // Only code 1 counts as success; any other code shows the reply's "str" text and steps
            // the page back.
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                recordBean = gson.fromJson(jsonObject.toString(), CapitalRecordBean.class);
                // A page with rows is appended; an empty page shows the no-data view instead, and
                // the page counter is kept, so after an empty page 2 the next pull asks for page
                // 3.
                if(recordBean.getData().getList().size()>0){
                    myList.addAll(recordBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }else {
                    plListview.setEmptyView(llNoData);
                }
                // Each branch, and onFailed as well, ends the refresh, otherwise the list's
                // loading indicator would stay visible.
                plListview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                // Page 1 is never stepped below 1.
                if (page > 1) {
                    page--;
                }
                plListview.onRefreshComplete();
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络请求失败");
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();

        }

        @Override
        public void onStart(int what) {

        }
    };

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ZiJInRecordAct.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
