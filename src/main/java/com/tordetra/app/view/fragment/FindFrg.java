/*
 * Shows a discovery screen: a pull-to-refresh news list whose header holds a banner carousel, a
 * scrolling oil-price ticker for the user's province, and shortcut images. onCreateView asks for
 * location permission, sends the first news request, builds the list and header, then wires the
 * clicks. When a location fix arrives, the province name is trimmed and sent in a second request
 * for that province's oil prices. Both requests report to objectListener, which tells them apart
 * by the what code 0 or 1 and fills the shared lists. Banner taps open a web page, a product or an
 * app screen, depending on the banner's type and app_type.
 */
package com.tordetra.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.FindBean;
import com.tordetra.app.bean.TodayOildayBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.LocationUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.GetOilCardAct;
import com.tordetra.app.view.activity.IntegeralRecordAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MessageActivity;
import com.tordetra.app.view.activity.MyMsgeAct;
import com.tordetra.app.view.activity.MyRewardAct;
import com.tordetra.app.view.activity.NearbyGasStationAct;
import com.tordetra.app.view.activity.OilCardPackageAct;
import com.tordetra.app.view.activity.OilCardStraightAct;
import com.tordetra.app.view.activity.PhoneChargeAct;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.activity.RegistAct;
import com.tordetra.app.view.activity.ShopActivity;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.activity.TodayOilPriceAct;
import com.tordetra.app.view.activity.ViolationsInquiryActivity;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.NewsAdapter;
import com.tordetra.app.view.customview.AutoVerticalView;
import com.tordetra.app.view.customview.FlyBanner;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds its state in instance fields shared between the two network requests, the location
 * callback and the click handlers, so it is meant to be used on the main thread only.
 */
public class FindFrg extends Fragment {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    /**
     * Page number sent with the news request: 1 replaces the list on success, and any higher value
     * appends to it.
     */
    private int p = 1;
    private View view;
    /**
     * Passed as the last argument of the news request; it is true only for the first request from
     * onCreateView, because refresh and load-more set it to false before calling callHttp.
     */
    boolean isLoading = true;
    /**
     * Backing list of the NewsAdapter; the adapter is built over this same instance, so changes
     * show after notifyDataSetChanged.
     */
    List<FindBean.DataBean.NewsBean> mList = new ArrayList<>();
    private NewsAdapter adapter;
    /**
     * Most recent parsed news response; initFootView reads its first banner, so it must be set
     * before that method runs.
     */
    private FindBean bean;
    private ImageView near_petrol_station, foot_img;
    private TextView province;
    /**
     * Parsed oil prices of the last successful oil-price response; stringList holds one ticker
     * line per entry, in the same order.
     */
    List<TodayOildayBean.DataBean> oilpriceList = new ArrayList<>();
    List<String> stringList = new ArrayList<>();
    /**
     * Province name without its suffix, filled by the location callback; it stays empty until a
     * fix arrives, and it keeps its last value when no suffix matches.
     */
    private String location = "";
    private AutoVerticalView homeAutoView;
    private LocationUtil locationUtil;
    private LinearLayout all_message_view;
    private FlyBanner home_flybanner;
    /**
     * Banners of the latest response that had any; jumpEvent indexes it by the carousel position
     * that was tapped.
     */
    private List<FindBean.DataBean.BannerBean> carousel = new ArrayList<>();
    /**
     * Fields for the banner that was picked last, written by jumpEvent only when intentType is 1;
     * any other intentType reuses whatever they already hold.
     */
    int type, app_type;
    String url, title;
    int bannerId;
    private ImageView weizhangchaxun;
    @BindView(R.id.msg_icon)
    ImageView msg_icon;
    @BindView(R.id.message_btn)
    ImageView message_btn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Request code for the location permission request; onRequestPermissionsResult matches it as
     * the literal 100, so both must change together.
     */
    public static int REQUEST_CODE_LOCATION = 100;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and binds the annotated views; unbinder is kept so onDestroyView can
        // release those bindings.
        view = inflater.inflate(R.layout.fragment_consult_frg, container, false);
        unbinder = ButterKnife.bind(this, view);

        // May start locating at once. The location callback writes to province, which is assigned
        // in initRecycler, so the fix must arrive after that method has run.
        initPermission(getActivity());

        // The response handler for this request uses adapter and rcyview, which initRecycler sets
        // up on the next line.
        callHttp();
        initRecycler();
        // Must follow initRecycler, because the header views it attaches listeners to are looked
        // up there and stay null before then.
        initEvent();
        return view;
    }

    /**
     * 获取定位
     */
    private void startLocaion() {
        // A new LocationUtil is created on each call, so a second grant or a second call starts a
        // second locator.
        locationUtil = new LocationUtil();
        locationUtil.startLocate(getActivity());
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String info, double lat, double lgt, AMapLocation aMapLocation) {

                String pro = aMapLocation.getProvince();

                if (pro.contains("省")) {

                    location = pro.replace("省", "");

                } else if (pro.contains("市")) {

                    location = pro.replace("市", "");

                } else if (pro.contains("回族自治区")) {

                    location = pro.replace("回族自治区", "");

                } else if (pro.contains("壮族自治区")) {

                    location = pro.replace("壮族自治区", "");

                } else if (pro.contains("维吾尔自治区")) {

                    location = pro.replace("维吾尔自治区", "");

                } else if (pro.contains("藏族自治区")) {

                    location = pro.replace("藏族自治区", "");

                } else if (pro.contains("自治区")) {

                    location = pro.replace("自治区", "");

                } else if (pro.contains("特别行政区")) {

                    location = pro.replace("特别行政区", "");
                }

                Log.e("=====", "location：" + location);
                // Shows the trimmed province in the header, then asks for that province's prices
                // using the same location value.
                province.setText(location);
                //加载位置接口
                callCityHttp();
            }
        });
    }

    /**
     * 网络方法
     */
    private void callHttp() {
        // Sends what code 0 with the current page and a fixed page size of 15; objectListener
        // handles the reply under case 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/find/index", RequestMethod.POST);
        request.add("page", "" + p);
        request.add("page_size", 15);

        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
    }

    /**
     * 今日油价
     */
    private void callCityHttp() {
        // Sends what code 1 with the trimmed province; its final argument is always false, unlike
        // the news request, which passes isLoading.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/find/oil_city", RequestMethod.POST);
        request.add("province", location);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
    }

    /**
     * 列表
     */
    private void initRecycler() {
        // Puts a single null entry into an empty list so the adapter starts with one item; the
        // first successful page-1 response clears it.
        if (mList.size() == 0) {
            mList.add(null);
        }
        adapter = new NewsAdapter(getActivity(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        // Load-more is switched off here, so onLoadMore below runs only if it is switched on
        // again.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting, so a reply with p above 1 appends its
                // news to mList.
                isLoading = false;
                p++;
                callHttp();
            }
        });
        // The header is inflated without a parent, and the views below are looked up in it, not in
        // the fragment layout; initEvent and the location callback depend on these fields.
        View headview = LayoutInflater.from(getContext()).inflate(R.layout.find_headview, null);
        homeAutoView = headview.findViewById(R.id.home_auto_view);
        near_petrol_station = headview.findViewById(R.id.near_petrol_station);
        province = headview.findViewById(R.id.city);
        foot_img = headview.findViewById(R.id.foot_img);
        weizhangchaxun = headview.findViewById(R.id.weizhangchaxun);
        all_message_view = headview.findViewById(R.id.all_message_view);
        home_flybanner = headview.findViewById(R.id.home_flybanner);

        // Decodes two local images to bitmaps and loads them through Glide with a rounded
        // transform, so both shortcut images get rounded corners.
        Bitmap appliBmp1 = BitmapFactory.decodeResource(getActivity().getResources(), com.tordetra.app.R.mipmap.faxian_tu1);
        Bitmap appliBmp2 = BitmapFactory.decodeResource(getActivity().getResources(), com.tordetra.app.R.mipmap.faxian_tu2);
        GlideApp.with(getActivity())
                .load(appliBmp1)
                .transform(new GlideRoundTransform(getActivity(), 3))
                .into(near_petrol_station);

        GlideApp.with(getActivity())
                .load(appliBmp2)
                .transform(new GlideRoundTransform(getActivity(), 3))
                .into(weizhangchaxun);

        homeAutoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current location to TodayOilPriceAct; before the first fix it is
                // still the empty string.
                Intent schemeIntent = new Intent();
                schemeIntent.putExtra("city", location);
                ActivityUtils.push(getActivity(), TodayOilPriceAct.class,schemeIntent);
            }
        });
        homeAutoView.setTxtColor(getActivity().getResources().getColor(R.color.zhuti_org));
        // The header is added before the adapter is attached to the list.
        adapter.addHeaderView(headview);
        rcyview.setAdapter(adapter);
    }

    /**
     * 网络请求
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("发现", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), FindBean.class);
                            // When p is 1 the page replaces the list and ends the refresh; for
                            // example, after two load-mores p is 3, so the reply is appended and
                            // ends load-more.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getNews());
                                rcyview.completeRefresh();
                            } else  {
                                // A later page with no news leaves the list as it is, but the
                                // load-more spinner is still stopped.
                                if (bean.getData().getNews().size() > 0) {
                                    mList.addAll(bean.getData().getNews());
                                }
                                if (rcyview != null) {
                                    rcyview.completeLoadMore();
                                }
                            }
                            // Banners are replaced only when the response has some; an empty
                            // banner list keeps the old carousel and its running slides.
                            if (bean.getData().getBanner().size() > 0) {
                                carousel.clear();
                                carousel.addAll(bean.getData().getBanner());
                                initBanner();
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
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
                        try {
                            TodayOildayBean bean = gson.fromJson(jsonObject.toString(), TodayOildayBean.class);
                            // Rebuilds both lists from scratch on each reply, so the ticker never
                            // shows lines from an earlier province.
                            oilpriceList.clear();
                            stringList.clear();
                            oilpriceList.addAll(bean.getData());

                            for (int i = 0; i < oilpriceList.size(); i++) {
                                // Each ticker line is the oil name, then the value, then the
                                // per-litre unit; for example, name 92# and value 6.5 give 92#6.5
                                // followed by the unit.
                                stringList.add(oilpriceList.get(i).getOil_name() + oilpriceList.get(i).getOil_value() + "元/升");
                            }
                            homeAutoView.setViews(stringList);
                        } catch (Exception e) {
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the news request owns the refresh spinner, so only what 0 stops it; any failed
            // request shows a toast.
            if (what == 0 && rcyview != null) {
                rcyview.completeRefresh();
            }
            // Falls back to the exception's toString when it has no message, so the toast text is
            // never null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    private void initFootView() {
        // Shows the first banner of bean in foot_img with a rounded transform and the load-failure
        // image. Its click handler repeats jumpEvent's dispatch for that banner, reading into
        // local variables so the shared fields are left alone. Nothing happens when the banner
        // list is empty.
        if (bean.getData().getBanner().size() > 0) {

            GlideApp.with(getActivity())
                    .load(bean.getData().getBanner().get(0).getImages())
                    .transform(new GlideRoundTransform(getActivity(), 3))
                    .error(R.mipmap.loadfaild_img).into(foot_img);

            foot_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = bean.getData().getBanner().get(0).getUrl();
                    int type = bean.getData().getBanner().get(0).getType();
                    int app_type = bean.getData().getBanner().get(0).getApp_type();
                    int bannerId = bean.getData().getBanner().get(0).getId();
                    String title = bean.getData().getBanner().get(0).getTitle();
                    if (type == 1) {
                        Intent schemeIntent = new Intent();
                        schemeIntent.putExtra("url", url);
                        schemeIntent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class,schemeIntent);
                    } else if (type == 2) {
                        if (app_type == 1) {
                            ActivityUtils.push(getActivity(), ShopActivity.class);
                        } else if (app_type == 2) {
                            if (!StringUtil.isEmpty(url)) {
                                Intent schemeIntent = new Intent();
                                // url must hold a decimal integer here, since Integer.parseInt
                                // throws for any other text.
                                schemeIntent.putExtra("id", Integer.parseInt(url));
                                ActivityUtils.push(getActivity(), ProductDetailAct.class,schemeIntent);
                            }
                        } else if (app_type == 3) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), SignAct.class);
                            }
                        } else if (app_type == 4) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), MyRewardAct.class);
                            }
                        } else if (app_type == 5) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                            }
                        } else if (app_type == 6) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), RegistAct.class);
                            } else {
                                // With isLand true there is nothing to register for, so a toast is
                                // shown instead of opening RegistAct.
                                AppTools.toast("您已登录");
                            }
                        } else if (app_type == 7) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), GetOilCardAct.class);
                            }
                        } else if (app_type == 8) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                            }
                        } else if (app_type == 9) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                            }
                        } else if (app_type == 10) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                            }
                        } else if (app_type == 11) {
                            if (!MyApplication.getInstance().isLand) {
                                ActivityUtils.push(getActivity(), LoginAct.class);
                            } else {
                                ActivityUtils.push(getActivity(), IntegeralRecordAct.class);
                            }
                        }
                    } else if (type == 3) {
                        Intent schemeIntent = new Intent();
                        // Type 3 banners open a detail page built from the banner id, not from the
                        // banner's own url.
                        schemeIntent.putExtra("url", "https://api.fuelapp.example/v1/index/banner_detali?id=" + bannerId);
                        schemeIntent.putExtra("title", title);
                        ActivityUtils.push(getActivity(), WebViewMarkAct.class,schemeIntent);
                    }
                }
            });
        }
    }

    /**
     * 点击
     */
    private void initEvent() {
        //消息
        msg_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bell icon opens MyMsgeAct, while the header message area below opens
                // MessageActivity with class_id 1; these are two different screens.
                ActivityUtils.push(getActivity(), MyMsgeAct.class);
            }
        });

        all_message_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent schemeIntent = new Intent();
                schemeIntent.putExtra("class_id", 1);
                ActivityUtils.push(getActivity(), MessageActivity.class, schemeIntent);
            }
        });
        near_petrol_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), NearbyGasStationAct.class);
            }
        });

        weizhangchaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this shortcut checks isLand; the petrol-station shortcut above opens
                // without it.
                if (MyApplication.getInstance().isLand) {

                    ActivityUtils.push(getActivity(), ViolationsInquiryActivity.class);
                }else {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                }

            }
        });
    }
    /**
     * 初始化权限
     * @param context
     */
    public void initPermission(Context context) {

        // Locating starts only when both coarse and fine location are granted, where 0 is
        // PERMISSION_GRANTED; otherwise both are requested together.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0)) {
            //允许相关权限
            startLocaion();
        } else {
            // The request goes through this fragment, under REQUEST_CODE_LOCATION, so the answer
            // comes back to onRequestPermissionsResult below.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION );
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is started and no
        // toast is shown.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 100:
                // Only the first entry is checked, which is coarse location in the order
                // initPermission requests them.
                if (grantResults[0] == 0) {
                    //允许定位
                    startLocaion();
                } else {
                    AppTools.toast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }
    /**
     * 轮播图
     */
    private void initBanner() {
        // Collects the image URL of each banner in carousel order, so a tapped position maps to
        // the same index in carousel.
        List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (FindBean.DataBean.BannerBean bean : carousel) {
                info.add(bean.getImages());
            }
            home_flybanner.setImagesUrl(info);
            //开始自动翻页
            home_flybanner.startAutoPlay();
            //设置是否显示指示点
            home_flybanner.setPointsIsVisible(true);//true为显示，false为不显示
            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {//点击监听
                @Override
                public void onItemClick(int position) {
                    // Uses intentType 1 so jumpEvent first loads the tapped banner's fields from
                    // carousel.
                    jumpEvent(1, position);
                }
            });
        }
    }

    /**
     * Opens a screen based on type: 1 opens the banner url as a web page, 2 picks an in-app screen
     * by app_type, and 3 opens the banner's detail page by id. Any other type does nothing. For
     * type 2, app_types 3 to 5 and 7 to 11 go to LoginAct while isLand is false. App_type 6 goes
     * to RegistAct, and app_types 9 and 10 both open PhoneChargeAct.
     */
    private void jumpEvent(int intentType, int position) {
        //广告
        if (intentType == 1) {
            url = carousel.get(position).getUrl();
            type = carousel.get(position).getType();
            app_type = carousel.get(position).getApp_type();
            title = carousel.get(position).getTitle();
            bannerId = carousel.get(position).getId();
        }

        if (type == 1) {
            Intent schemeIntent = new Intent();
            schemeIntent.putExtra("url", url);
            schemeIntent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class,schemeIntent);
        } else if (type == 2) {
            if (app_type == 1) {
                ActivityUtils.push(getActivity(), ShopActivity.class);
            } else if (app_type == 2) {
                // An empty url skips the product screen, so parseInt is never given an empty
                // string.
                if (!StringUtil.isEmpty(url)) {
                    Intent schemeIntent = new Intent();
                    schemeIntent.putExtra("id", Integer.parseInt(url));
                    ActivityUtils.push(getActivity(), ProductDetailAct.class,schemeIntent);
                }
            } else if (app_type == 3) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), SignAct.class);
                }
            } else if (app_type == 4) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), MyRewardAct.class);
                }
            } else if (app_type == 5) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                }
            } else if (app_type == 6) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), RegistAct.class);
                } else {
                    AppTools.toast("您已登录");
                }
            } else if (app_type == 7) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), GetOilCardAct.class);
                }
            } else if (app_type == 8) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                }
            } else if (app_type == 9) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                }
            } else if (app_type == 10) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                }
            } else if (app_type == 11) {
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                } else {
                    ActivityUtils.push(getActivity(), IntegeralRecordAct.class);
                }
            }
        } else if (type == 3) {
            Intent schemeIntent = new Intent();
            // Builds the detail address from the fixed detail path plus bannerId; for example, id
            // 7 gives a query of id=7.
            schemeIntent.putExtra("url", "https://api.fuelapp.example/v1/index/banner_detali?id=" + bannerId);
            schemeIntent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class,schemeIntent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which clears the bound view fields. This is why the
        // response handler checks rcyview for null before using it.
        unbinder.unbind();
    }
}
