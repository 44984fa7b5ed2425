/*
 * Shows a paged, pull-to-refresh list of messages loaded from a server. Status 1 gives the
 * system-notification feed and any other status gives the platform-announcement feed. The status
 * passed to newInstance picks both the title and the endpoint path in onCreateView, which then
 * builds the adapter, requests the first page and wires the back button. Pull-down and pull-up
 * change page and call callHttp. objectListener appends each returned page to beanList, which the
 * adapter shares, so the list grows across pages until a pull-down clears it.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MessageBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.MyNewAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * 我的--消息系统
 */

public class MyXitongXiaoFrg extends SupportFragment {
    @BindView(R.id.title_name)
    TextView newsTitle;
    @BindView(R.id.ic_back)
    LinearLayout titleBack;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 1 selects the system-notification feed and turns off item clicks; any other value selects
     * announcements.
     */
    private int status=0;
    /**
     * One-based page number sent with each request; pull-up increments it before requesting, and
     * pull-down resets it to 1.
     */
    private int page=1;
    private Unbinder unbinder;
    private SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * The same list instance is handed to the adapter in initView, so it is changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private List<MessageBean.DataBean> beanList=new ArrayList<>();
    private MessageBean myNewBean;
    private MyNewAdapter mAdapter;
    /**
     * Passed as the last argument to CallServer; it starts true for the first load, and both pull
     * gestures set it to false before they request.
     */
    boolean isLoading = true;
    /**
     * Path appended to the base address in callHttp; onCreateView sets it before the first
     * request.
     */
    private String url="";
    private String uid="";

    /**
     * Stores the feed type under the "status" key that onCreateView reads back through
     * getArguments.
     */
    public static MyXitongXiaoFrg newInstance(int type) {
        MyXitongXiaoFrg myNewFrg = new MyXitongXiaoFrg();
        Bundle bundle = new Bundle();
        bundle.putInt("status", type);
        myNewFrg.setArguments(bundle);
        return myNewFrg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.include_gonggao_pull_listview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Title and url must be set here, before callHttp below appends url to the base address.
        status = getArguments().getInt("status");
        if (status==1){
            newsTitle.setText("系统通知");
            url="user/message_center";
        }else{
            newsTitle.setText("平台公告");
            url="find/msg_list";
        }
        initView();
        callHttp();
        initEvent();
        return view;
    }

    private void callHttp() {
        // With no stored user info the uid is sent as an empty string rather than left out.
        if (SharedInfo.getInstance().getUserInfoBean()!=null){
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }else{
            uid="";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/"+url, RequestMethod.POST);
        request.add("page",page);
        // Page size is fixed at 15 for every page.
        request.add("page_size", 15);
        request.add("token",SharedInfo.getInstance().gettToken());
        request.add("uid",uid);//uid:用户ID
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("平台公告： ", jsonObject.toString());
            // Only code 200 counts as success; any other code shows the "message" text and keeps
            // the current rows.
            if (jsonObject.optInt("code") == 200) {
                Gson gson=new Gson();
                myNewBean=gson.fromJson(jsonObject.toString(),MessageBean.class);
                // An empty page installs the no-data view as the list's empty view, while rows
                // from earlier pages stay in place.
                if (myNewBean.getData().size()>0){
                    beanList.addAll(myNewBean.getData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    plListview.setEmptyView(llNoData);
                }
                // Called on both branches so the pull indicator stops whichever gesture started
                // the request.
                plListview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("message"));
                plListview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络请求失败");
            // Undoes the increment made by pull-up so the next pull-up asks for the same page
            // again, without ever going below 1. For example, a failed load of page 3 sets page
            // back to 2, and the next pull-up requests 3 again.
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
        }
    };
    private void initView() {
        mAdapter = new MyNewAdapter(getActivity(), beanList,status);
        plListview.setAdapter(mAdapter);
        // BOTH enables pull-down refresh and pull-up loading.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing before the request makes the first page replace the old rows rather
                // than add to them.
                beanList.clear();
                mAdapter.notifyDataSetChanged();
                isLoading=false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                isLoading=false;
                callHttp();
            }
        });
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Only announcement items open a detail page; system notifications ignore clicks.
                if (status!=1){
                    Intent intent=new Intent();
                    // The click position is one greater than the beanList index, so position 1
                    // opens beanList item 0. That item's id goes into the detail address and its
                    // msg text becomes the page title.
                    intent.putExtra("url","https://api.app.example/v1/find/msg_details?id="+beanList.get(arg2-1).getId());
                    intent.putExtra("title",beanList.get(arg2-1).getMsg());
                    ActivityUtils.push(getActivity(),WebViewMarkAct.class,intent);
                }
            }
        });
    }

    private void initEvent() {
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
