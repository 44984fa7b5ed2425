/*
 * Shows a paged list of projects filtered by a status and the user's level, with pull-to-refresh.
 * The status comes from the bundle set in newInstance and the level from the stored user info.
 * Both are sent with the page on each request. Replies hold groups of rows, which are flattened
 * into myProductBeanList, the list the adapter shares. Leaving the screen clears the list and
 * marks it for reload, and the next onResume fetches page 1 again.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.MyProductNewBean;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.adapter.MyProductAdapter;
import com.tordetra.app.view.viewholder.Include_pull_listview;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyProductContent extends BasicFragment<Include_pull_listview> {
    private MyProductAdapter mAdapter;
    private int status = 0;
    private int page = 1;
    private SharedInfo sharedInfo = SharedInfo.getInstance();
    private MyProductNewBean myProductBean = new MyProductNewBean();
    private List<MyProductNewBean.DataBean.ListBean> myProductBeanList = new ArrayList<>();
    private RUserInfoBean userInfoBean;
    private String level;
    /**
     * Set in onPause and read once in onResume. It starts false, so the first onResume does not
     * repeat the load already started in onActivityCreated.
     */
    private boolean reloadOnResume = false;

    public static MyProductContent newInstance(int status) {
        MyProductContent fragment = new MyProductContent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        // With no stored user info, level stays null and is still added to each request.
        userInfoBean = sharedInfo.getUserInfoBean();
        if (userInfoBean == null) {
            level = null;
        } else {
            level = userInfoBean.getData().getLevel();
        }
        initView();
        callHttp();
    }

    private void initView() {
        mAdapter = new MyProductAdapter(getActivity(), myProductBeanList, status);
        viewHolder.pl_listview.setAdapter(mAdapter);
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(onRefreshListener2);
        viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only statuses 3 and 5 respond to a tap, each with its own toast. Other statuses
                // do nothing.
                if (MyProductContent.this.status == 3) {
                    AppTools.toast("该标已售完");

                } else if (MyProductContent.this.status == 5) {
                    AppTools.toast("该标已还款结束");
                }
            }
        });
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2 =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    page = 1;
                    myProductBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                    callHttp();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // page rises before the request, for example from 1 to 2. onFailed lowers it
                    // again so a later pull-up retries the same page.
                    page++;
                    callHttp();
                }
            };

    /**
     * Each request carries page, level and status as what 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/project/project_list", RequestMethod.POST);
        request.add("p", page);
        request.add("level", level);
        request.add("status", status);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e(">>>>>>" + page, jsonObject.toString());
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                myProductBean = gson.fromJson(jsonObject.toString(), MyProductNewBean.class);
                // Every group's rows are appended in order. For example, two groups of 3 and 2
                // rows add 5 rows to the list.
                for (MyProductNewBean.DataBean d : myProductBean.getData()) myProductBeanList.addAll(d.getList());

                // The check covers the whole list, so the empty view is set only when no rows
                // exist at all, not when a later page comes back empty.
                if (myProductBeanList.size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    viewHolder.pl_listview.setEmptyView(viewHolder.ll_no_data);
                }
                // The pull indicator closes for every code. Other codes also toast "str".
                viewHolder.pl_listview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                viewHolder.pl_listview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // Page 1 is never lowered, so a failed first load or pull-down leaves page at 1.
            if (page > 1) {
                page--;
            }
            viewHolder.pl_listview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {

        }
    };

    /**
     * Clearing the list and setting page to 1 here lets the reload in onResume start from a fresh
     * first page rather than adding to rows already shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (myProductBeanList != null) {
            myProductBeanList.clear();
        }
        mAdapter.notifyDataSetChanged();
        page = 1;
        reloadOnResume = true;
    }

    /**
     * Android calls onResume after onActivityCreated, so the flag tells the first showing apart
     * from a return after onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            callHttp();
        }
    }
}
