/*
 * Lists video VIP offers: a grid of videos in a header above a list of VIP entries, both filled
 * from one POST reply. onCreate sends the request with what 0 and then sets up the adapters, which
 * share toplist and mList. The shared objectListener refills both lists in place, notifies both
 * adapters and ends the pull-to-refresh indicator. A pull clears the loading flag before asking
 * again. A 200 reply with what 1 resets p and reloads the list.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.VideoVipListBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.VideoReHeadAdapter;
import com.tordetra.app.view.adapter.VideoRechargeAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoVipRechargeAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    /**
     * Reset to 1 when a what-1 reply succeeds, just before the list is reloaded.
     */
    private int p = 1;
    /**
     * Passed as the last argument of every list request: true for the first load, false once the
     * user has pulled to refresh.
     */
    boolean loading = true;

    private VideoVipListBean bean;
    VideoRechargeAdapter adapter;
    List<VideoVipListBean.DataBean.VideoVipBean> mList = new ArrayList<>();
    private VideoReHeadAdapter reHeadAdapter;
    /**
     * Videos shown by the header grid through reHeadAdapter, refilled in place together with
     * mList.
     */
    List<VideoVipListBean.DataBean.VideoBean> toplist = new ArrayList<>();
    /**
     * Lives inside the inflated header layout, so it is found by hand rather than through the
     * annotations.
     */
    private SuperRecyclerView video_head_recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vip_recharge);
        ButterKnife.bind(this);
        titleName.setText("视频VIP充值");
        callHttp();
        initRecycler();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("视频会员列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), VideoVipListBean.class);
                        if (rcyview != null) {
                            toplist.clear();
                            mList.clear();
                            // Both lists are cleared first, so each reply replaces the data
                            // instead of appending to it.
                            mList.addAll(bean.getData().getVideo_vip());
                            toplist.addAll(bean.getData().getVideo());
                            // The refresh indicator is stopped on a 200 reply while the views are
                            // bound, and on a refused or failed one.
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                            reHeadAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (rcyview != null) {
                            rcyview.completeRefresh();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // A successful what-1 reply reloads the list from the start and shows the
                        // server's message.
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the list request owns the refresh indicator, so other failures leave it alone.
            if (what == 0 && rcyview != null) {
                rcyview.completeRefresh();
            }
            AppTools.toast("网络异常");
        }
    };

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/fuli/video_vip", RequestMethod.POST);
        // Requests carry no page or id parameter; each one fetches the whole list.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        adapter = new VideoRechargeAdapter(this, mList);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        rcyview.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh is on and load-more is off, so onLoadMore never needs a body.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3); //设置下拉刷新样式
        rcyview.setLoadingMoreProgressStyle(2);//设置上拉加载更多样式

        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After the first pull, loading stays false for every later request.
                loading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Inflated without a parent because the adapter attaches it as a header view.
        View head_view = LayoutInflater.from(this).inflate(R.layout.video_recharge_headview, null);
        video_head_recycler = head_view.findViewById(R.id.video_head_recycler);
        // The header grid gets its adapter before the header is added, so it is ready when the
        // outer list first shows it.
        initHeadRecycler();
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);
    }

    private void initHeadRecycler() {
        reHeadAdapter = new VideoReHeadAdapter(this, toplist);
        // Two columns for the header videos.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        video_head_recycler.setLayoutManager(gridLayoutManager);
        video_head_recycler.setRefreshEnabled(false);
        video_head_recycler.setLoadMoreEnabled(false);
        video_head_recycler.setAdapter(reHeadAdapter);
    }


}
