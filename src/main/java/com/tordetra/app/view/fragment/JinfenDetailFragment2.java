/*
 * Shows a paged points-reward list with a fixed type of 2, without a balance header. onResume
 * resets to page 1, clears the list and requests it again, so the list reloads each time the
 * fragment comes back to the foreground. Pull-down and pull-up share p, isLoading and
 * myPointsBeanList with objectListener. objectListener appends each successful page to the list
 * shown by the adapter.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyPointsBean;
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

import org.json.JSONObject;

public class JinfenDetailFragment2 extends Fragment {


    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;

    /**
     * Page number, sent as "p". It is 1 after onResume or a pull-down and goes up by one on each
     * pull-up.
     */
    private int p = 1;
    /**
     * Fixed at 2 and sent with every request as "type".
     */
    private int type = 2;
    private MyPointsBean myPointsBean;
    /**
     * Holds every loaded page. onResume and pull-down clear it, and successful replies add to it.
     */
    private List<MyPointsBean.DataBean.RewardBean> myPointsBeanList = new ArrayList<>();

    private MyPointsAdapter myPointsAdapter1;


    /**
     * Passed as the last argument to CallServer.add. onResume sets it to true, and the pull
     * handlers set it to false.
     */
    private boolean isLoading = true;
    SharedInfo sharedInfo = SharedInfo.getInstance();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initView must run here: onResume comes after onCreateView and calls notifyDataSetChanged
        // on the adapter created in initView.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 and clearing the rows means a resume shows a fresh first page
        // instead of adding duplicates after what was already loaded.
        p = 1;
        myPointsBeanList.clear();
        myPointsAdapter1.notifyDataSetChanged();
        isLoading = true;
        callHttp();
    }

    private void callHttp() {
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.app-service.example/v1/user/reward", RequestMethod.POST);
        // No login check is done and the page number is sent as "p" with no page size. The server
        // decides how many rows a page holds.
        request.add("p", p);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        // All requests use what = 0, and the listener does not check it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true,
                isLoading);


    }

    private void initView() {
        myPointsAdapter1 = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter1);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                JinfenDetailFragment2.this.p = 1;
                myPointsBeanList.clear();
                myPointsAdapter1.notifyDataSetChanged();
                JinfenDetailFragment2.this.isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load more: for example, going from p = 2 to p = 3 appends the third page below
                // the current rows.
                JinfenDetailFragment2.this.p++;
                JinfenDetailFragment2.this.isLoading = false;
                callHttp();
            }

        });

    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Bound views are null after onDestroyView unbinds them, so a late response is dropped
            // here.
            if (plListview == null) {
                return;
            }
            JSONObject jsonObject = response.get();
            Log.e("我的积分", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 1) {
                myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);

                if (myPointsBean.getData().getReward().size() > 0) {
                    myPointsBeanList.addAll(myPointsBean.getData().getReward());
                    myPointsAdapter1.notifyDataSetChanged();

                } else {
                    // The empty view appears only while the adapter is empty. An empty reply after
                    // earlier pages leaves those rows visible.
                    plListview.setEmptyView(llNoData);
                }
                // This is reached only when code is 1. The else branch shows the server's "str"
                // message instead.
                plListview.onRefreshComplete();

            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // This runs after the view is destroyed, and stopping the indicator needs plListview,
            // so it returns early.
            if (plListview == null) {
                return;
            }
            plListview.onRefreshComplete();
            // The message is shown only when both the exception and its message exist, so a null
            // message never reaches the toast.
            if (exception != null && exception.getMessage() != null) {
                AppTools.toast(exception.getMessage());
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and sets the bound views back to null.
        unbinder.unbind();
    }
}
