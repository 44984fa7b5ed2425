/*
 * Shows one video membership's details and purchase plans, and turns a chosen plan plus a typed
 * account into an order for the payment screen. onCreate reads the "id" extra and requests the
 * details with what 0, then builds two grids whose adapters share mList and specList. The shared
 * objectListener refills those lists from the reply and notifies both adapters. Tapping a plan
 * stores its index and opens an input popup. Confirming non-empty input either asks for the user's
 * points (what 2) or opens the login screen. The points reply then drives toPay, which builds the
 * VideoOrderInfo from bean, the chosen plan and the popup text.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.VideoOrderInfo;
import com.tordetra.app.bean.VideoVipDetailBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.PopWindowUtils;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.SuperTxtAdapter;
import com.tordetra.app.view.adapter.VideoBuyAdapter;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VideoVipBuyAct extends AppCompatActivity {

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
    @BindView(R.id.video_logo)
    ImageView videoLogo;
    @BindView(R.id.video_name)
    TextView videoName;
    @BindView(R.id.video_content)
    TextView videoContent;
    @BindView(R.id.video_name2)
    TextView videoName2;
    @BindView(R.id.video_bg)
    LinearLayout video_bg;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;
    @BindView(R.id.video_intro_recycler)
    SuperRecyclerView videoIntroRecycler;
    @BindView(R.id.recharge_price)
    TextView rechargePrice;
    @BindView(R.id.video_recycler)
    SuperRecyclerView rcyview;
    private EditText input_num_edit;
    PopWindowUtils pop;
    private VideoVipDetailBean bean;
    /**
     * Plans shown by VideoBuyAdapter; the list is cleared and refilled in place, so the adapter
     * built from this same instance sees new items after notifyDataSetChanged.
     */
    List<VideoVipDetailBean.DataBean.SpecBean> mList = new ArrayList<>();
    /**
     * Label texts shown by the intro grid through SuperTxtAdapter, refilled in place like mList.
     */
    List<String> specList = new ArrayList<>();
    /**
     * -1 means no plan tapped yet; toPay checks for it before indexing mList.
     */
    private int currentPosition = -1; //当前选中条目
    /**
     * Detail id sent with the what-0 request; it stays 0 when the intent carries no "id" extra.
     */
    private int id;

    private VideoBuyAdapter adapter;
    private SuperTxtAdapter txtAdapter;
    /**
     * Points from the what-2 reply, or 0 when that reply's code is not 200; copied into the order
     * as a string.
     */
    private int integral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vip_buy);
        ButterKnife.bind(this);
        titleName.setText("视频会员");
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }
        callHttp();
        initVideoIntroRecycler();
        initRecycler();
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * One listener serves both requests, and the what code picks the branch: 0 is the detail
     * reply, 2 the points reply.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("会员详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), VideoVipDetailBean.class);
                        // Lists and views are touched only while rcyview is still bound; otherwise
                        // the parsed bean is kept but nothing is shown.
                        if (rcyview != null) {
                            mList.clear();
                            mList.addAll(bean.getData().getSpec());
                            if (bean != null) {
                                specList.clear();
                                specList.addAll(bean.getData().getVideo().getLabel_text());
                                // Fills the title, price, images and description from bean after
                                // both lists hold the new data.
                                setData();
                            }
                            adapter.notifyDataSetChanged();
                            txtAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        // optInt gives 0 when "data" is missing or not a number.
                        integral = jsonObject.optInt("data");
                    } else {
                        integral = 0;
                    }
                    // toPay runs on any reply to the points request, so a refused query still
                    // builds the order, with 0 points; a network failure goes to onFailed instead
                    // and builds nothing.
                    toPay();
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a toast for either request; on a failed points query the popup stays open for
            // another try.
            AppTools.toast("网络异常");
        }
    };

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/fuli/video_detail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void setData() {
        videoName.setText(bean.getData().getVideo().getTitle());
        videoName2.setText(bean.getData().getVideo().getTitle());
        // Shows the first plan's money as the price; with no plans the label keeps its layout
        // text.
        if (mList.size() > 0) {
            rechargePrice.setText("" + mList.get(0).getMoney());
        }
        // A custom target is needed because the image becomes the background of a LinearLayout,
        // not the content of an ImageView.
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                video_bg.setBackground(resource);
            }
        };
        GlideApp.with(this).load(bean.getData().getVideo().getBackground()).transform(new GlideRoundTransform(VideoVipBuyAct.this, 2)).into(simpleTarget);
        GlideApp.with(this).load(bean.getData().getVideo().getPic()).into(videoLogo);
        videoContent.setText(bean.getData().getVideo().getDesc());
    }

    private void initRecycler() {
        adapter = new VideoBuyAdapter(this, mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3); //设置下拉刷新样式
        rcyview.setLoadingMoreProgressStyle(2);//设置上拉加载更多样式
        adapter.setOnItemClickListener(new VideoBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The index is saved now because toPay reads it later, when the points reply
                // arrives.
                currentPosition = position;
                inputPhonePop();
            }
        });
        rcyview.setAdapter(adapter);
    }


    private void inputPhonePop() {
        // Each tap makes a new popup and replaces pop, so toPay dismisses only the latest one.
        pop = new PopWindowUtils(this);
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindow.setFocusable(true);
                TextView confirm_btn = contentView.findViewById(R.id.confirm_btn);
                // Kept in a field because toPay reads the typed account after the asynchronous
                // points reply.
                input_num_edit = contentView.findViewById(R.id.input_num_edit);
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                //确定
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only emptiness is checked; any non-empty text is accepted as the
                        // account.
                        if (StringUtil.isEmpty(input_num_edit.getText().toString())) {
                            AppTools.toast("请输入账号");
                            return;
                        }
                        // A logged-in user gets a points query with uid and token; anyone else is
                        // sent to login and no order is built.
                        if (MyApplication.getInstance().isLand) {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/integral", RequestMethod.POST);
                            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                            request.add("token", SharedInfo.getInstance().gettToken());
                            CallServer.getRequestInstance().add(VideoVipBuyAct.this, 2, request, objectListener, true, true);
                        } else {
                            ActivityUtils.push(VideoVipBuyAct.this, LoginAct.class);
                        }

                    }
                });
            }
        }).setConView(R.layout.input_phone_pop_view).showInCenter(parent_view);

    }

    private void toPay() {
        if (bean != null) {
            VideoVipDetailBean.DataBean.VideoBean videoBean = bean.getData().getVideo();
            if (currentPosition == -1) {
                AppTools.toast("请选择套餐");
            } else {
                // The tapped index is used directly, so it relies on mList not having changed
                // since the tap.
                VideoVipDetailBean.DataBean.SpecBean specBean = mList.get(currentPosition);
                VideoOrderInfo videoOrderInfo = new VideoOrderInfo();
                videoOrderInfo.setUsername(input_num_edit.getText().toString());
                // Fields map as: plan item_id 5, month 3, money 30, price 25 give item_id "5", num
                // "3", price "30", amount "25"; type and coupon are fixed at "1" and "0".
                videoOrderInfo.setItem_id("" + specBean.getItem_id());
                videoOrderInfo.setNum("" + specBean.getMonth());
                videoOrderInfo.setTitle(videoBean.getTitle());
                videoOrderInfo.setPrice("" + specBean.getMoney());
                videoOrderInfo.setAmount("" + specBean.getPrice());
                videoOrderInfo.setType("1");
                videoOrderInfo.setCoupon_id("0");
                videoOrderInfo.setIntegral("" + integral);
                // The popup is closed before leaving so it is not left showing over this screen.
                if (pop != null) {
                    pop.dismiss();
                }
                Intent intent = new Intent();
                intent.putExtra("videoOrder", videoOrderInfo);
                ActivityUtils.push(VideoVipBuyAct.this, PayAct.class, intent);
            }
        }

    }

    private void initVideoIntroRecycler() {
        txtAdapter = new SuperTxtAdapter(this, specList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        videoIntroRecycler.setLayoutManager(gridLayoutManager);
        videoIntroRecycler.setRefreshEnabled(false);
        videoIntroRecycler.setLoadMoreEnabled(false);
        videoIntroRecycler.setRefreshProgressStyle(3); //设置下拉刷新样式
        videoIntroRecycler.setLoadingMoreProgressStyle(2);//设置上拉加载更多样式

        videoIntroRecycler.setAdapter(txtAdapter);
    }

}
