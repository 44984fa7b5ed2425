/*
 * Shows a paged, pull-to-refresh list of capital records, filtered by a type passed through
 * newInstance. onActivityCreated reads the type and builds the adapter over myList. Every onResume
 * resets to page 1 and reloads, so coming back to the fragment shows fresh data. Pull gestures
 * move page and call callHttp, and its listener appends each page's records to myList.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.google.gson.Gson;
import com.tordetra.app.bean.CapitalRecordBean;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.view.adapter.MyZiJinHistoryAdapter;
import com.tordetra.app.view.viewholder.Include_zijinmingxi_pull_listview;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的——我的资金——历史记录
 * 资金记录(资金明细)
 */
public class MyZiJinHistoryContent extends BasicFragment<Include_zijinmingxi_pull_listview> {
    /**
     * Sent as the "type" field of every request; read from the arguments in onActivityCreated.
     */
    private int status=0;
    private RUserInfoBean userInfoBean;
    private SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * One-based page sent as "p"; pull-up increments it, while pull-down and onResume reset it to
     * 1.
     */
    private int page=1;
    private String type;
    private String level;
    private String url_part;
    /**
     * Created in onActivityCreated before initView hands it to the adapter, so later changes are
     * made in place and followed by notifyDataSetChanged.
     */
    private List<CapitalRecordBean.DataBean.ListBean> myList;
    private CapitalRecordBean recordBean = new CapitalRecordBean();
    private MyZiJinHistoryAdapter mAdapter;
    private boolean isData = true;

    /**
     * Stores the record type under the "status" key that onActivityCreated reads back.
     */
    public static MyZiJinHistoryContent newInstance(int type) {
        MyZiJinHistoryContent myZiJinHistoryContent = new MyZiJinHistoryContent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", type);
        myZiJinHistoryContent.setArguments(bundle);
        return myZiJinHistoryContent;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("status");
        userInfoBean = sharedInfo.getUserInfoBean();
        myList = new ArrayList<>();
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Clearing first keeps a reload from adding a second copy of page 1 to rows already shown.
        myList.clear();
        mAdapter.notifyDataSetChanged();
        callHttp();
    }

    private void initView() {
        mAdapter = new MyZiJinHistoryAdapter(getActivity(), myList);
        getViewHolder().pl_listview.setAdapter(mAdapter);
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                myList.clear();
                mAdapter.notifyDataSetChanged();
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttp();
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/user/capital_record", RequestMethod.POST);
        request.add("token",SharedInfo.getInstance().gettToken());
        request.add("p",page);
        request.add("type",status);
        // The request carries the token, the page as "p" and the type, with no page size.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e(">>>>>>"+page,jsonObject.toString());
            // Success is signalled by code 1; any other code shows the "str" text and leaves the
            // list as it is.
            if (jsonObject.optInt("code") == 1) {
                Gson gson=new Gson();
                recordBean=gson.fromJson(jsonObject.toString(),CapitalRecordBean.class);
                // An empty page installs the no-data view as the list's empty view, while rows
                // already loaded stay.
                if (recordBean.getData().getList().size()>0){
                    myList.addAll(recordBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }else{
                    getViewHolder().pl_listview.setEmptyView(viewHolder.ll_no_data);
                }
                getViewHolder().pl_listview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                getViewHolder().pl_listview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure the list keeps its rows, and the pull indicator is stopped so the gesture
            // ends.
            mAdapter.notifyDataSetChanged();
            getViewHolder().pl_listview.onRefreshComplete();
        }
    };
}
