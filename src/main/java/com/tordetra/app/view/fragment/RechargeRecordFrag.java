/*
 * Shows a paged, pull-to-refresh list of capital records of one type. onActivityCreated picks the
 * type from the intent, binds the adapter to myList and sends the first request. Pull-down resets
 * page to 1 and clears myList; pull-up increments page; both then call callHttp. objectListener
 * appends each returned page to myList and ends the refresh, and on failure steps page back.
 * myList, page and type are shared by the refresh listener, the request and the response handler.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.CapitalRecordBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.adapter.MyZiJinHistoryAdapter;
import com.tordetra.app.view.viewholder.RechargeRecord_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Records of RechargeRecordAct: extra type "1" (from ChongZhiFrag) lists recharges, no extra (from
 * TiXianFrag) withdrawals; user/capital_record filtered by that type, paged.
 */
public class RechargeRecordFrag extends BasicFragment<RechargeRecord_frag> {
    /**
     * Backing list shared with mAdapter; each loaded page is appended here, and it is cleared only
     * by pull-down.
     */
    private List<CapitalRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private MyZiJinHistoryAdapter mAdapter;
    private String type;
    /**
     * 1-based page sent as "p"; pull-up raises it before the request and a failure lowers it
     * again, never below 1.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any extra other than exactly "1", including a missing one, becomes "2".
        type = "1".equals(getActivity().getIntent().getStringExtra("type")) ? "1" : "2";
        setHeader(true, "1".equals(type) ? "充值记录" : "清账记录", null);
        mAdapter = new MyZiJinHistoryAdapter(getActivity(), myList);
        viewHolder.pl_listview.setAdapter(mAdapter);
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing and notifying before the request removes stale rows, so the fresh page
                // 1 is not appended after the old rows.
                myList.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request; if it fails, onFailed undoes this, so after a failed
                // page 2 the page is back at 1 and the next pull-up asks for 2 again.
                page++;
                callHttp();
            }
        });
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/user/capital_record", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        request.add("type", type);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only code 1 counts as success; any other code shows the server's "str" text and
            // leaves myList unchanged.
            if (jsonObject.optInt("code") == 1) {
                CapitalRecordBean bean = new Gson().fromJson(jsonObject.toString(), CapitalRecordBean.class);
                myList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                // The empty view is attached only when no rows have loaded at all.
                if (myList.isEmpty()) {
                    viewHolder.pl_listview.setEmptyView(viewHolder.ll_no_data);
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
            // Runs on both branches so the pull indicator stops either way.
            viewHolder.pl_listview.onRefreshComplete();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Page 1 stays at 1, so a failed first load or pull-down never leads to a request for
            // page 0.
            if (page > 1) {
                page--;
            }
            AppTools.toast("请求失败");
            viewHolder.pl_listview.onRefreshComplete();
        }
    };
}
