/*
 * Shows a two-column grid of products fetched by POST for the intent's id, 15 per page, with a
 * title from the name extra or a fixed fallback. page is shared state across the flow.
 * Pull-to-refresh resets it to 1, and load-more raises it before the request. The listener reads
 * it to choose between replacing and appending and to pick which loading indicator to stop. When a
 * load-more fails or returns a non-200 code, completeOnError steps page back, so the next attempt
 * asks for the same page again.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tordetra.app.R;
import com.tordetra.app.bean.ShopSelectBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.ShopSelectAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品 (extra id, name) 或精选好物 (无 extra)，两列，上拉加载；点商品进详情。
 */
public class ShopSelectAct extends AppCompatActivity {
    private int id;
    /**
     * 1-based page number; it only goes past 1 through load-more.
     */
    private int page = 1;
    private SuperRecyclerView rcyview;
    private LinearLayout llNoData;
    private ShopSelectAdapter adapter;
    /**
     * Shared with the adapter by reference; it is changed in place and the adapter is then
     * notified.
     */
    private List<ShopSelectBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_select);
        id = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.title_name)).setText(name == null ? "精选好物" : name);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ShopSelectAct.this);
            }
        });
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        rcyview = (SuperRecyclerView) findViewById(R.id.rcyview);
        adapter = new ShopSelectAdapter(this, mList);
        rcyview.setLayoutManager(new GridLayoutManager(this, 2));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent; completeOnError undoes this when the request
                // fails.
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-app.example/v1/shop/shop_select", RequestMethod.POST);
        request.add("id", id);
        request.add("page", page);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, listener, true, page == 1);
    }

    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                ShopSelectBean bean = new Gson().fromJson(jsonObject.toString(), ShopSelectBean.class);
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    mList.clear();
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
                mList.addAll(bean.getData());
                // The empty view depends on the whole list, so an empty later page after earlier
                // results keeps the grid shown.
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                completeOnError();
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            completeOnError();
            AppTools.toast("网络异常");
        }
    };

    /**
     * Stops whichever indicator matches page. For a failed page 3 it drops page back to 2, so the
     * next load-more asks for 3 again. A failed page 1 keeps page at 1.
     */
    private void completeOnError() {
        if (page == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
            page--;
        }
    }
}
