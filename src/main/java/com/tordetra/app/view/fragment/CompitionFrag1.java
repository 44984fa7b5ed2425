/*
 * Shows a paged list of events from the plan index endpoint, with pull-to-refresh and load-more.
 * onCreate builds the adapter over mList and sends the first page request before any view exists;
 * onCreateView binds the views and attaches that adapter to rcyview. refreshFlag and loadMoreFlag,
 * set by the loading listener before each request, decide whether a reply replaces or extends
 * mList and which indicator to stop, while p holds the page to ask for. Because replies can arrive
 * before the view is bound or after it is unbound, the reply handlers check rcyview for null
 * before touching views.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.CompitionBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.CompitionAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompitionFrag1 extends Fragment {
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    /**
     * Page number sent as P; starts at 1, is reset to 1 by refresh and incremented before each
     * load-more request.
     */
    private int p = 1;
    /**
     * Refresh mode: the next successful reply clears mList first and stops the refresh indicator;
     * it starts true so the first reply replaces rather than appends.
     */
    boolean refreshFlag = true;
    /**
     * Load-more mode: the reply is appended and the load-more indicator is stopped.
     */
    boolean loadMoreFlag;
    /**
     * Passed as the last argument to the request queue; true only for the first request from
     * onCreate, since both loading callbacks set it false before calling callHttp.
     */
    boolean isLoading = true;
    List<CompitionBean.DataBean.ListBeanX> mList = new ArrayList<>();
    private int matchState = 0;
    CompitionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made before the view so the first reply can fill mList and notify it even
        // when rcyview is not yet bound.
        adapter = new CompitionAdapter(getActivity(), mList);
        callHttp();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compition_frag2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    /**
     * 请求数据
     */
    private void callHttp() {

        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://api.host.example/v1/plan/index", RequestMethod.POST);
        // matchState goes out as the literal 0, and the page goes under the key P as a string.
        objectRequest.add("matchState", 0);
        objectRequest.add("P", p + "");
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, isLoading);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("赛事", jsonObject.toString());
            Gson gson = new Gson();
            CompitionBean bean;
            switch (what) {
                case 0:

                    if (jsonObject.optInt("code") == 1) {
                        bean = gson.fromJson(jsonObject.toString(), CompitionBean.class);
                        // A refresh clears the list first, so after a refresh 10 returned items
                        // give exactly 10 rows; the empty check below sees the new rows.
                        if (refreshFlag) {
                            mList.clear();
                        }
                        mList.addAll(bean.getData().getList());

                        //通过data的长度为0 来判断是否显示出空页面
                        if (rcyview != null) {

                            // Emptiness is judged on the whole list, so a load-more that returns
                            // nothing keeps the list visible; only a refresh that comes back empty
                            // shows the no-data view.
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);

                            } else {
                                if (rcyview != null) {
                                    rcyview.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                }


                            }
                        }

                        //刷新
                        if (refreshFlag) {
                            if (rcyview != null) {
                                rcyview.completeRefresh();
                            }
                        }
                        //加载更多，新数据已在上面加入列表
                        if (loadMoreFlag) {
                            if (rcyview != null) {
                                rcyview.completeLoadMore();
                            }
                        }
                        // Runs even when rcyview is null, since the adapter exists from onCreate.
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        // An error code still stops whichever indicator is running, so the list
                        // does not stay in a loading state.
                        completeLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        refreshFlag = true;
                        loadMoreFlag = false;
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("str"));
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a non-null message is shown; the indicator is stopped either way.
            if (exception.getMessage() != null) {
                AppTools.toast(exception.getMessage());
            }
            completeLoading();
        }
    };

    /**
     * Stops the refresh or load-more indicator that matches the current mode, and returns early
     * when the view is not bound.
     */
    private void completeLoading() {
        if (rcyview == null) {
            return;
        }
        if (refreshFlag) {
            rcyview.completeRefresh();
        }
        if (loadMoreFlag) {
            rcyview.completeLoadMore();
        }
    }

    private void initRecycler() {
        //设置列表布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        // Each gesture sets the mode flags before calling callHttp, because the reply handler
        // reads them to choose between clearing and appending; e.g. after two load-mores p is 3,
        // and a refresh brings it back to 1.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshFlag = true;
                loadMoreFlag = false;
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                refreshFlag = false;
                loadMoreFlag = true;
                isLoading = false;
                p++;
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; later replies then find rcyview null and skip all
        // view updates.
        unbinder.unbind();
    }
}
