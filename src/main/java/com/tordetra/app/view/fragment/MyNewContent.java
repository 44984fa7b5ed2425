/*
 * Shows a paged list of messages in a pull-to-refresh list view. Pull-down clears the list and
 * reloads page 1; pull-up asks for the next page and appends it. The status given to newInstance
 * reaches only the adapter, not the request. Every reply is appended to beanList, which the
 * adapter shares, and onFailed steps the page back so a failed page can be asked for again.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.MessageBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.adapter.MyNewAdapter;
import com.tordetra.app.view.viewholder.Include_pull_listview;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyNewContent extends BasicFragment<Include_pull_listview> {
    private MyNewAdapter mAdapter;
    private int status = 0;
    private int page = 1;
    private SharedInfo sharedInfo = SharedInfo.getInstance();
    private MessageBean myNewBean;
    private List<MessageBean.DataBean> beanList = new ArrayList<>();

    /**
     * The status travels in the argument bundle, which Android keeps when it recreates the
     * fragment. onActivityCreated reads it back before building the adapter.
     */
    public static MyNewContent newInstance(int status) {
        MyNewContent fragment = new MyNewContent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        initView();
        callHttp();
    }

    private void initView() {
        mAdapter = new MyNewAdapter(getActivity(), beanList, status);
        viewHolder.pl_listview.setAdapter(mAdapter);
        // BOTH enables the pull-down and pull-up gestures, and both are handled by
        // onRefreshListener2.
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(onRefreshListener2);
        viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2 =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // The page is reset and the list cleared before the request, so the reply
                    // starts a fresh list instead of adding to the old rows.
                    page = 1;
                    beanList.clear();
                    mAdapter.notifyDataSetChanged();
                    callHttp();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // page rises before the request, for example from 2 to 3, so the request asks
                    // for the next page. onFailed steps it back if the request fails.
                    page++;
                    callHttp();
                }
            };

    /**
     * Sends the current page and the token as what 0. The single objectListener handles the reply.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/index/message", RequestMethod.POST);
        request.add("p", page);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e(">>>>>>" + page, jsonObject.toString());
            if (jsonObject.optInt("code") == 1) {
                Gson gson = new Gson();
                myNewBean = gson.fromJson(jsonObject.toString(), MessageBean.class);
                // An empty page leaves the list unchanged, but the indicator still closes below.
                if (myNewBean.getData().size() > 0) {
                    beanList.addAll(myNewBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
                viewHolder.pl_listview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                viewHolder.pl_listview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            Log.e(">>>>>>" + page, "request failed", e);
            // Rolling page back lets the next pull-up ask for the same page again. If page 3
            // fails, page drops to 2, and the next pull-up asks for 3 once more. Page 1 is never
            // lowered.
            if (page > 1) {
                page--;
            }
            viewHolder.pl_listview.onRefreshComplete();
        }

        @Override
        public void onStart(int what) {

        }
    };

}
