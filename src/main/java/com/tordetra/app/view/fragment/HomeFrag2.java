/*
 * Builds a home screen fragment: a vertical product list whose header holds a banner carousel, a
 * scrolling notice line, an oil activity image and grid, a horizontal welfare strip, three
 * recommendation images and shortcut buttons. callHttp posts the home index request with what 0
 * and callLoadMoreHttp posts page p with what 1. Both share objectListener, which fills the shared
 * lists, rebuilds the two small header adapters and notifies the main adapter. Pull-to-refresh
 * resets p to 1. Clicks on data-driven items go through jumpEvent, which reads type and app_type
 * from the clicked entry and opens a web page or an activity, routing to login first for most
 * targets when the user is not logged in.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.HomeBean2;
import com.tordetra.app.bean.ProductLoadMoreBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.GetOilCardAct;
import com.tordetra.app.view.activity.IntegeralRecordAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyRewardAct;
import com.tordetra.app.view.activity.OilCardPackageAct;
import com.tordetra.app.view.activity.OilCardStraightAct;
import com.tordetra.app.view.activity.PhoneChargeAct;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.activity.RegistAct;
import com.tordetra.app.view.activity.ShopActivity;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.HomeAdapter2;
import com.tordetra.app.view.adapter.HomeFuliAdapter;
import com.tordetra.app.view.adapter.HomeHeadOidAdapter;
import com.tordetra.app.view.customview.AutoVerticalView;
import com.tordetra.app.view.customview.FlyBanner;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.tordetra.app.view.customview.PopWindowUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFrag2 extends Fragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;

    HomeAdapter2 adapter;
    /**
     * Page number for the load-more request. It starts at 1, is reset to 1 by every refresh, is
     * raised before each load-more call and lowered again when that call fails, so the next
     * attempt asks for the same page.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer's add. It is true only for the first request made
     * from onCreateView; every refresh and load-more sets it to false before calling.
     */
    boolean loading = true;
    /**
     * Backing list of the main adapter, shared by reference with HomeAdapter2. A home response
     * with p equal to 1 replaces its contents, and each load-more page appends to it.
     */
    List<HomeBean2.DataBean.ShopIndexBean> mList = new ArrayList<>();
    /**
     * Last parsed home response, kept after parsing so its sections can be read into the separate
     * lists below.
     */
    private HomeBean2 bean;
    List<HomeBean2.DataBean.MsgBean> msgBeanList = new ArrayList<>();
    //广告轮播
    private List<HomeBean2.DataBean.BannerBean> carousel = new ArrayList<>();
    /**
     * Oil entries shown in the grid, excluding the first server entry, whose picture goes into
     * oid_act_img instead.
     */
    List<HomeBean2.DataBean.OilIndexBean> oilList = new ArrayList<>();

    List<HomeBean2.DataBean.ShopJingBean> shopJingList = new ArrayList<>();
    List<HomeBean2.DataBean.ShopPinBean> haohuoList = new ArrayList<>();
    List<HomeBean2.DataBean.ShopTuiBean> youhuiList = new ArrayList<>();
    List<HomeBean2.DataBean.FuliBean> fuliList = new ArrayList<>();
    private FlyBanner home_flybanner;
    private TextView youkazhichong;
    private TextView charge_fees;
    private TextView select_more_btn;
    private TextView get_oidcard;
    private TextView xiaomo_shop;
    private TextView sign_btn;
    private LinearLayout home_gonggao_view;
    private AutoVerticalView homeAutoView;

    private ImageView oid_act_img;
    private SuperRecyclerView  oid_recyview;
    private HomeHeadOidAdapter oidAdapter;
    private RecyclerView fuli_recycler;
    private HomeFuliAdapter fuliAdapter;
    /**
     * Recommendation entries from the last home response, shown in iv1 to iv3; jumpEvent type 6
     * reads them by the same index.
     */
    private List<HomeBean2.DataBean.JingTuiBean> jinTui;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private PopWindowUtil pop2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before anything below touches swipeLayout or rcyview, since those
        // fields are filled only by this call.
        View view = inflater.inflate(R.layout.fragment_home_frag2, container, false);
        unbinder = ButterKnife.bind(this, view);
        swipeLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.zhuti_org), getActivity().getResources().getColor(R.color.design_default_color_primary_dark), getActivity().getResources().getColor(R.color.sign_sucess_color));
        initSwipLayout();
        // The listener that handles this request uses header views and adapters created in
        // initRecycler, so those must exist by the time a response is handled.
        callHttp();
        initRecycler();
        return view;

    }
    /**
     * 根据recycleview滚动来禁用刷新控件事件
     */
    private void initSwipLayout() {
        // Keeps the outer SwipeRefreshLayout from catching a downward drag while the list is
        // scrolled away from its top, so the pull gesture scrolls the list back instead of
        // starting a refresh.
        rcyview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Offset of the first visible child. An empty or missing list counts as 0. After
                // scrolling down 200 px the first child's top is negative, which disables refresh
                // below.
                int top = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is allowed only when the first child is not cut off and the list cannot
                // scroll further upward, both of which hold only at the very top.
                swipeLayout.setEnabled(top >= 0 && (recyclerView == null || !recyclerView.canScrollVertically(-1)));
            }
        });
    }
    private void callHttp() {
        //首页列表
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/index/index_list", RequestMethod.POST);
        // Uses what 0, which the listener's switch maps to the full home parse.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);

    }


    private void callLoadMoreHttp() {
        //首页加载更多
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/shop/haowu", RequestMethod.POST);
        // Sends the current p; onLoadMore has already incremented it, so the first load-more asks
        // for page 2.
        request.add("page", p);
        // Uses what 1, handled by the append branch of the listener.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, loading);
    }
    private void initRecycler() {
        adapter = new HomeAdapter2(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's own pull-to-refresh is turned off because the wrapping SwipeRefreshLayout
        // handles refresh; only loading more at the bottom stays active.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        // A refresh resets paging to the first page and reloads the whole home payload, whose
        // handler replaces mList because p is 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }
        });

        // onRefresh mirrors the swipe handler, but refresh is disabled on this view above, so
        // onLoadMore is the callback that normally fires here.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request so callLoadMoreHttp sends the next page. A failed
                // response lowers it again in the listener.
                p++;
                loading = false;
                callLoadMoreHttp();


            }
        });
        //打包头view
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.home_headview5, null);
        initHeadView(head_view);
        //给recyler添加头部局
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);
    }
    private void initHeadView(View head_view) {
        home_flybanner = head_view.findViewById(R.id.home_flybanner);
        youkazhichong = head_view.findViewById(R.id.youkazhichong);
        charge_fees = head_view.findViewById(R.id.charge_fees);

        select_more_btn = head_view.findViewById(R.id.select_more_btn);
        get_oidcard = head_view.findViewById(R.id.get_oidcard);
        xiaomo_shop = head_view.findViewById(R.id.xiaomo_shop);
        oid_act_img = head_view.findViewById(R.id.oid_act_img);
        iv1 = head_view.findViewById(R.id.iv1);
        iv2 = head_view.findViewById(R.id.iv2);
        iv3 = head_view.findViewById(R.id.iv3);
        // The three images map to jinTui indexes 0, 1 and 2 through jumpEvent type 6, which
        // returns early when that entry does not exist.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpEvent(6,0);
            }
        });iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpEvent(6,1);
            }
        });iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpEvent(6,2);
            }
        });
        sign_btn = head_view.findViewById(R.id.sign_btn);
        home_gonggao_view = head_view.findViewById(R.id.home_gonggao_view);
        oid_recyview =head_view.findViewById(R.id.oid_recy);
        fuli_recycler = head_view.findViewById(R.id.fuli_recycler);
        //公告文字滚动
        homeAutoView = head_view.findViewById(R.id.home_auto_view);
        // initEvent needs every header view above to be looked up first, because it attaches
        // listeners to them directly.
        homeAutoView.setTxtColor(getActivity().getResources().getColor(R.color.color_979797));
        initEvent();   //为头view添加点击事件
    }
    /**
     * Called on every successful home response, so each refresh builds a new adapter over the same
     * oilList. It must run before oidAdapter is used, since the adapter is only created here.
     */
    private void initOidRecycler() {

        // Three columns in the grid: with four oil entries from the server, item 0 becomes the
        // large image and items 1 to 3 fill one row.
        oidAdapter = new HomeHeadOidAdapter(getActivity(), oilList);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        oid_recyview.setLayoutManager(gridLayoutManager2);
        oid_recyview.setRefreshEnabled(false);
        oid_recyview.setLoadMoreEnabled(false);
        oid_recyview.setAdapter(oidAdapter);
    }
    //初始化福利列表
    private void initFuliRecycle() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        fuli_recycler.setLayoutManager(ms);
        fuliAdapter = new HomeFuliAdapter(fuliList, getActivity());
        fuli_recycler.setAdapter(fuliAdapter);
        // The clicked index is passed to jumpEvent type 5, so it must match the position in
        // fuliList that the adapter shows.
        fuliAdapter.setOnItemClickListener(new HomeFuliAdapter.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                jumpEvent(5,i);
            }
        });
    }
    /**
     * Scratch values for jumpEvent, filled from whichever list entry was clicked and read straight
     * after by the dispatch below.
     */
    String url;
    int type;
    int app_type;
    String title;
    int bannerId;
    //用于跳转事件
    private void jumpEvent(int intentType, int position) {
        if (intentType == 1) {
            //轮播图跳转事件
            url = carousel.get(position).getUrl();
            type = carousel.get(position).getType();
            app_type = carousel.get(position).getApp_type();
            title = carousel.get(position).getTitle();
            bannerId = carousel.get(position).getId();
        }else if (intentType==2){
            url = shopJingList.get(position).getUrl();
            type = shopJingList.get(position).getType();
            app_type = shopJingList.get(position).getApp_type();
            title = shopJingList.get(position).getTitle();
            bannerId = shopJingList.get(position).getId();
        }else if (intentType==3){
            url = haohuoList.get(position).getUrl();
            type = haohuoList.get(position).getType();
            app_type = haohuoList.get(position).getApp_type();
            title = haohuoList.get(position).getTitle();
            bannerId = haohuoList.get(position).getId();
        }else if (intentType==4){
            url = youhuiList.get(position).getUrl();
            type = youhuiList.get(position).getType();
            app_type = youhuiList.get(position).getApp_type();
            title = youhuiList.get(position).getTitle();
            bannerId = youhuiList.get(position).getId();
        }else if (intentType==5){
            //福利区域
            url = fuliList.get(position).getUrl();
            type = fuliList.get(position).getType();
            app_type = fuliList.get(position).getApp_type();
            title = fuliList.get(position).getTitle();
            bannerId = fuliList.get(position).getId();
        }else if (intentType==6){
            // jinTui is null until the first home response arrives, and may hold fewer than three
            // entries, so a tap on iv3 with two entries returns here without doing anything.
            if (jinTui == null || position >= jinTui.size()) {
                return;
            }
            url = jinTui.get(position).getUrl();
            type = jinTui.get(position).getType();
            app_type = jinTui.get(position).getApp_type();
            title = jinTui.get(position).getTitle();
            bannerId = jinTui.get(position).getId();
        }
        // type selects the kind of jump: 1 opens url in the web view, 2 switches on app_type to a
        // native screen, 3 opens a detail page built from bannerId.
        if (type == 1) {
            //点击为h5跳转
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
        } else if (type == 2) {
            //页面偏转
            if (app_type == 1) {
                //跳转到小猪购页面
                ActivityUtils.push(getActivity(), ShopActivity.class);
            } else if (app_type == 2) {
                //跳转商品详情页
                if (!StringUtil.isEmpty(url)) {
                    Intent intent = new Intent();
                    // For this app_type, url carries the product id as a decimal string, which
                    // becomes the int extra "id"; for example "42" is sent as 42. An empty url
                    // opens nothing.
                    intent.putExtra("id", Integer.parseInt(url));
                    ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                }
            } else if (app_type == 3) {
                // isLand on the application object is the login flag. Logged-in users reach the
                // target screen and others are sent to LoginAct.
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), SignAct.class);
                }
            } else if (app_type == 4) {
                //跳转邀请
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    //跳到邀请码界面
                    ActivityUtils.push(getActivity(), MyRewardAct.class);
                }
            } else if (app_type == 5) {
                //跳到油卡直充界面
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                }
            } else if (app_type == 6) {
                // This case is reversed: it is meant for users not logged in, who go to
                // registration, while logged-in users only get a toast.
                if (!MyApplication.getInstance().isLand) {
                    //跳到注册界面
                    ActivityUtils.push(getActivity(), RegistAct.class);
                } else {
                    //弹窗提示您已登录
                    AppTools.toast("您已登录");
                }
            } else if (app_type == 7) {
                //跳到领取界面
                if (!MyApplication.getInstance().isLand) {
                    //跳到登录界面
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), GetOilCardAct.class);
                }
            } else if (app_type == 8) {
                //跳到油卡套餐界面
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                }
            } else if (app_type == 9) {
                //跳到话费(手机充值)界面
                if (!MyApplication.getInstance().isLand) {
                    //跳到登录界面
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    // app_type 9 and 10 both open the phone charge screen behind the same login
                    // check.
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                }
            } else if (app_type == 10) {
                if (!MyApplication.getInstance().isLand) {
                    //跳到登录界面
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                }
            }else if (app_type == 11) {
                //积分记录
                if (!MyApplication.getInstance().isLand) {
                    //跳到登录界面
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), IntegeralRecordAct.class);
                }
            }

        } else if (type == 3) {
            Intent intent = new Intent();
            // bannerId from the clicked entry is appended as the id query parameter, so an entry
            // with id 7 opens the detail page with id=7.
            intent.putExtra("url", "https://api.shop.example/v1/index/banner_detali?id=" + bannerId);
            intent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
        }

    }
    /**
     * Does nothing when carousel is empty, so the banner keeps whatever it showed before.
     */
    private void initBanner() {
        List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (HomeBean2.DataBean.BannerBean bean : carousel){
                // Image URLs are collected in carousel order, so a banner click's position indexes
                // the same entry that jumpEvent type 1 reads from carousel.
                info.add(bean.getImages());
            }
            home_flybanner.setImagesUrl(info);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);
            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    jumpEvent(1, position);
                }
            });
        }

    }
    /**
     * Shortcut buttons open fixed screens without going through jumpEvent. All except the shop
     * button check the login flag first.
     */
    private void initEvent() {
        //油卡直充
        youkazhichong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                } else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }
            }
        });
        //话费充值
        charge_fees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (MyApplication.getInstance().isLand) {
                    //跳转到话费充值界面
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                } else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }
            }
        });
        //领取油卡
        get_oidcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //登录判断
                if (MyApplication.getInstance().isLand) {
                    //领取油卡界面
                    ActivityUtils.push(getActivity(), GetOilCardAct.class);
                } else {

                    ActivityUtils.push(getActivity(), LoginAct.class);
                }

            }
        });
        xiaomo_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到小猪购页面
                ActivityUtils.push(getActivity(), ShopActivity.class);
            }
        });
        sign_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), SignAct.class);
                } else {
                    ActivityUtils.push(getActivity(), LoginAct.class);

                }

            }
        });
        home_gonggao_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        //石油油卡
        oid_act_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getInstance().isLand){

                    Intent intent = new Intent();
                    // Opens the package screen with month and gt_money both set to 0, as its
                    // starting values.
                    intent.putExtra("month",0);
                    intent.putExtra("gt_money",0);
                    ActivityUtils.push(getActivity(), OilCardPackageAct.class,intent);
                }else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbinder clears the bound view fields, which is why parts of the listener
        // check rcyview and swipeLayout for null before using them.
        unbinder.unbind();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The body is logged in full and then parsed with Gson into the bean type that matches
            // the request's what code.
            JSONObject jsonObject = response.get();
            Log.e("首页", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    try {
                        // A code of 200 marks success. Any other code only stops the spinner and
                        // shows the server's message.
                        if (jsonObject.optInt("code") == 200) {
                            swipeLayout.setRefreshing(false);
                            bean = gson.fromJson(jsonObject.toString(), HomeBean2.class);
                            if (rcyview != null) {
                                // Only a first-page response replaces the product rows. The header
                                // sections below are refreshed on every home response.
                                if (p == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getData().getShop_index());
                                    rcyview.completeRefresh();
                                }

                                //处理公告栏
                                if (bean.getData().getMsg().size() > 0) {
                                    msgBeanList.clear();
                                    msgBeanList.addAll(bean.getData().getMsg());
                                    List<String> msgList = new ArrayList<>();
                                    for (int i = 0; i < msgBeanList.size(); i++) {
                                        msgList.add(msgBeanList.get(i).getMsg());
                                    }
                                    homeAutoView.setViews(msgList);
                                }

                                //石油活动显示
                                //处理石油数据源
                                if (bean.getData().getOil_index().size() > 0) {
                                    oilList.clear();
                                    // The first oil entry's picture fills the large activity image
                                    // with rounded corners, and the loop then copies only entries
                                    // from index 1 on into the grid list.
                                    GlideApp.with(getActivity())
                                            .load(bean.getData().getOil_index().get(0).getPic())
                                            .transform(new GlideRoundTransform(getActivity(),5))
                                            .error(R.mipmap.nodata_img)
                                            .into(oid_act_img);
                                    for (int i = 0; i < bean.getData().getOil_index().size(); i++) {
                                        if (i > 0) {
                                            oilList.add(bean.getData().getOil_index().get(i));
                                        }
                                    }
                                }
                                //初始化石油活动Recycler显示
                                initOidRecycler();
                                //初始化轮播图
                                if (bean.getData().getBanner().size() > 0) {
                                    carousel.clear();
                                    carousel.addAll(bean.getData().getBanner());
                                    initBanner();
                                }
                                //处理福利活动
                                if (bean.getData().getFuli().size()>0){
                                    fuliList.clear();
                                    fuliList.addAll(bean.getData().getFuli());

                                }
                                //初始化福利Recycle
                                initFuliRecycle();
                                // The three adapters are notified after the two header adapters
                                // have been rebuilt above, so oidAdapter and fuliAdapter are never
                                // null at this point.
                                oidAdapter.notifyDataSetChanged();
                                adapter.notifyDataSetChanged();
                                fuliAdapter.notifyDataSetChanged();

                            }

                            // Recommendations are read even when rcyview is null. Any exception in
                            // this block, including a short list at get(1) or get(2), ends up in
                            // the catch below, which only prints it.
                            jinTui = bean.getData().getJing_tui();
                            if (jinTui.get(0)!=null){
                                GlideApp.with(getContext())
                                        .load(jinTui.get(0).getImages())
                                        .error(R.mipmap.default_user_icon)
                                        .transform(new GlideRoundTransform(getContext(), 5))
                                        .into(iv1);
                            }if (jinTui.get(1)!=null){
                                GlideApp.with(getContext())
                                        .load(jinTui.get(1).getImages())
                                        .error(R.mipmap.default_user_icon)
                                        .transform(new GlideRoundTransform(getContext(), 5))
                                        .into(iv2);
                            }if (jinTui.get(2)!=null){
                                GlideApp.with(getContext())
                                        .load(jinTui.get(2).getImages())
                                        .error(R.mipmap.default_user_icon)
                                        .transform(new GlideRoundTransform(getContext(), 5))
                                        .into(iv3);
                            }
                        } else {
                            swipeLayout.setRefreshing(false);
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // Load-more success converts each item into a ShopIndexBean, copying only id,
                    // title, price, cover and dis_price, and appends the result to mList.
                    if (jsonObject.optInt("code") == 200) {
                        //加载更多首页数据
                        ProductLoadMoreBean moreBean = gson.fromJson(jsonObject.toString(), ProductLoadMoreBean.class);

                        List<HomeBean2.DataBean.ShopIndexBean> mList1 = new ArrayList<>();
                        // An empty page appends nothing, but completeLoadMore below still runs so
                        // the loading footer is cleared.
                        if (moreBean.getData().size() > 0) {
                            for (int i = 0; i < moreBean.getData().size(); i++) {
                                ProductLoadMoreBean.DataBean dataBean = moreBean.getData().get(i);
                                HomeBean2.DataBean.ShopIndexBean listBean = new HomeBean2.DataBean.ShopIndexBean();
                                listBean.setId(dataBean.getId());
                                listBean.setTitle(dataBean.getTitle());
                                listBean.setPrice(dataBean.getPrice());
                                listBean.setCover(dataBean.getCover());
                                listBean.setDis_price(dataBean.getDis_price());
                                mList1.add(listBean);
                            }
                            mList.addAll(mList1);
                        }
                        // The welfare adapter is rebuilt over the unchanged fuliList on every
                        // successful page as well.
                        initFuliRecycle();
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // Rolls back the increment from onLoadMore, so the failed page is
                        // requested again on the next scroll to the bottom.
                        p--;
                        if (rcyview != null) {
                            rcyview.completeLoadMore();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }


        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures toast a message for both request kinds. Only load-more (what 1)
            // also rolls back p and clears the footer, while a failed home request just stops the
            // swipe spinner.
            AppTools.toast("网络异常");
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            if (what == 1) {
                p--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }

        }
    };
}
