/*
 * Shows the user's points balance and a paged reward history in a pull-to-refresh list. callHttp
 * posts the current page to the reward endpoint, and objectListener parses the reply into
 * MyPointsBean, updates the balance text and appends its reward rows to myPointsBeanList. The
 * adapter reads that list. Pull-down resets to page 1 and clears the list. Pull-up asks for the
 * next page. The fields p, isLoading and myPointsBeanList are shared by the refresh callbacks and
 * the response listener.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPointsBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.MyPointsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class JinfenDetailFragment extends SupportFragment {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.current_integral_txt)
    TextView current_integral_txt;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    Unbinder unbinder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    private int id;
    /**
     * Page number sent to the server. It starts at 1, is set back to 1 on pull-down and goes up by
     * one on pull-up.
     */
    private int p = 1;
    private String title;
    /**
     * Nothing in this class assigns type, so each request sends its default value 0.
     */
    private int type;
    private MyPointsBean myPointsBean;
    /**
     * Backs the adapter and holds every page loaded so far. Only a pull-down clears it.
     */
    private List<MyPointsBean.DataBean.RewardBean> myPointsBeanList = new ArrayList<>();

    private MyPointsAdapter myPointsAdapter1;


    /**
     * Passed as the last argument to CallServer.add. It is true for the request made when the view
     * is created, and both pull handlers set it to false before their requests.
     */
    private boolean isLoading = true;
    SharedInfo sharedInfo = SharedInfo.getInstance();

    public static JinfenDetailFragment newInstance() {
        Bundle args = new Bundle();

        JinfenDetailFragment fragment = new JinfenDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        // Binding must come before any use of titleName, plListview or the other views. The
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("积分");
        // The request is queued before initView creates myPointsAdapter1, and onSucceed calls
        // notifyDataSetChanged on that adapter, so the response has to be handled after initView
        // has run.
        callHttp();
        initView();
        return view;
    }

    private void callHttp() {
        // Without stored user info, no request is sent and only a toast asks the user to log in
        // again.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            final Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                    "https://api.app-service.example/v1/user/reward", RequestMethod.POST);
            request.add("page", p);
            // Pages hold 15 rows. For example, p = 3 asks for the third block of 15 records.
            request.add("page_size", 15);
            request.add("uid", sharedInfo.getUserInfoBean().getData().getUid());
            request.add("type", type);
            request.add("token", SharedInfo.getInstance().gettToken());
            // All requests here use what = 0, and the listener does not check it.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true,
                    isLoading);

        } else {
            AppTools.toast("您尚未登录,请重新登录");
        }
    }

    private void initView() {
        myPointsAdapter1 = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter1);
        // BOTH turns on pull-down (refresh) and pull-up (load more) at once.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                JinfenDetailFragment.this.p = 1;
                // Clearing and notifying before the request empties the list on screen straight
                // away, so page 1 replaces the old rows instead of being appended to them.
                myPointsBeanList.clear();
                myPointsAdapter1.notifyDataSetChanged();
                JinfenDetailFragment.this.isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load more: after pages 1 and 2 have loaded, p becomes 3 and the reply is
                // appended under the existing rows.
                JinfenDetailFragment.this.p++;
                JinfenDetailFragment.this.isLoading = false;
                callHttp();
            }

        });
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(getActivity());
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // ButterKnife's unbind sets bound view fields to null, so a response that arrives
            // after onDestroyView returns here without touching any views.
            if (current_integral_txt == null) {
                return;
            }
            JSONObject jsonObject = response.get();
            Log.e("积分记录记录", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 1) {
                myPointsBean = (MyPointsBean) gson.fromJson(jsonObject.toString(), MyPointsBean.class);
                // The balance is updated on every successful page, not just page 1. Adding ""
                // turns the number into text.
                current_integral_txt.setText(myPointsBean.getData().getIntegral() + "");
                if (myPointsBean.getData().getReward().size() > 0) {
                    myPointsBeanList.addAll(myPointsBean.getData().getReward());
                    myPointsAdapter1.notifyDataSetChanged();

                } else {
                    // A ListView shows its empty view only while the adapter has no rows. An empty
                    // later page therefore leaves the rows already loaded on screen.
                    plListview.setEmptyView(llNoData);
                }
                // Stops the pull indicator once a successful reply has been handled.
                plListview.onRefreshComplete();

            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (plListview != null) {
                plListview.onRefreshComplete();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and sets the bound fields back to null.
        unbinder.unbind();
    }

}
