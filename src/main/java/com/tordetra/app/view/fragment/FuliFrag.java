/*
 * Loads a paged listing from one POST endpoint into a pull-to-refresh list, with a header above it
 * holding an image banner, a three-column grid, a horizontal strip and three ticket buttons.
 * onCreateView binds the views, sends the first request and builds the list and header. Each
 * code-200 reply replaces or extends the row list depending on page p, and rebuilds the banner,
 * grid data and strip whenever their sections are non-empty. Taps on the banner, strip or rows
 * pass through jumpEvent, which copies the tapped item into shared fields and opens a web page, an
 * in-app screen or a banner detail page. p and loading are shared by the swipe listeners, callHttp
 * and the response handler.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.tordetra.app.R;
import com.tordetra.app.bean.FuliBean;
import com.tordetra.app.bean.HomeBean2;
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
import com.tordetra.app.view.activity.trainticket.TrainTicketSelectActivity;
import com.tordetra.app.view.adapter.FuliAdapter;
import com.tordetra.app.view.adapter.FuliHeadAdapter;
import com.tordetra.app.view.adapter.HomeFuliAdapter;
import com.tordetra.app.view.customview.FlyBanner;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FuliFrag extends Fragment {


    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    Unbinder unbinder;
    /**
     * Current 1-based page. At 1 a reply replaces the rows and ends a refresh; above 1 it appends
     * and ends a load-more.
     */
    private int p = 1;
    /**
     * Passed as the last argument of CallServer.add. It is true only for the first request,
     * because both swipe listeners set it false and nothing sets it back.
     */
    boolean loading = true;
    FuliAdapter adapter;
    /**
     * Backs the rows of FuliAdapter. It is only changed in place with clear and addAll, never
     * reassigned, so the instance handed over in initRecycler is the one that replies fill.
     */
    List<FuliBean.DataBean.ActivityBean> mList = new ArrayList<>();
    /**
     * Banner items in the order the banner shows them. It is replaced only when a reply carries a
     * non-empty banner section, so an empty section keeps the old banners.
     */
    private List<FuliBean.DataBean.BannerBean> carousel = new ArrayList<>();
    private RecyclerView home_guide_recy;
    private ImageView shop_img;
    private ImageView xinren_img;
    private ImageView fuli_head_img;
    private LinearLayout fuli_zhuangxiang_view;
    private RecyclerView fuli_recycler;
    private HomeFuliAdapter fuliAdapter;
    private FuliHeadAdapter guideAdapter;
    private FuliBean bean;
    private FlyBanner home_flybanner;
    /**
     * Handed to FuliHeadAdapter in initheadview. It is refilled only from non-empty video
     * sections.
     */
    List<FuliBean.DataBean.VideoBean> videoList = new ArrayList<FuliBean.DataBean.VideoBean>();
    /**
     * Source both for the horizontal strip and for jumpEvent codes 2 and 5, so strip positions
     * index it directly.
     */
    List<FuliBean.DataBean.Fuli> fuliList = new ArrayList<FuliBean.DataBean.Fuli>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fuli, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request goes out before initRecycler runs, yet its handler calls adapter and
        // guideAdapter. If either were still null there, the exception would be caught and only
        // logged.
        callHttp();
        initRecycler();
        return view;
    }


    /**
     * Handles two request codes. 0 is the listing sent by callHttp. 1, on success, restarts the
     * listing from page 1 and toasts the server message.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("福利", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    try {
                        // Only a code of 200 is parsed. Any other code is shown as a toast and
                        // only stops the spinner, leaving every list unchanged.
                        if (jsonObject.optInt("code") == 200) {
                            bean = gson.fromJson(jsonObject.toString(), FuliBean.class);
                            // The response can arrive after onDestroyView, when ButterKnife's
                            // unbind has cleared rcyview. The early return skips all view work,
                            // although bean has already been replaced.
                            if (rcyview == null) return;
                            // A refresh (p == 1) swaps the whole row list. Loading page 3 keeps
                            // pages 1 and 2 and adds page 3's items.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getActivity());
                                rcyview.completeRefresh();
                            } else {

                                // An empty later page adds nothing, but the load-more indicator is
                                // still stopped.
                                if (bean.getData().getActivity().size() > 0) {
                                    mList.addAll(bean.getData().getActivity());
                                }
                                rcyview.completeLoadMore();
                            }
                            // initBanner runs again on each non-empty banner section, resetting
                            // the images and the click listener.
                            if (bean.getData().getBanner().size() > 0) {
                                carousel.clear();
                                carousel.addAll(bean.getData().getBanner());
                                initBanner();
                            }
                            if (bean.getData().getVideo().size() > 0) {
                                videoList.clear();
                                videoList.addAll(bean.getData().getVideo());
                            }
                            // initFuliRecycle builds a new adapter each time, so the strip needs
                            // no notify call below.
                            if (bean.getData().getFuli().size() > 0) {
                                fuliList.clear();
                                fuliList.addAll(bean.getData().getFuli());
                                initFuliRecycle();
                            }

                            adapter.notifyDataSetChanged();
                            // The grid's adapter holds videoList, which may have just been
                            // refilled above.
                            guideAdapter.notifyDataSetChanged();


                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                            completeLoading();

                        }

                    } catch (Exception e) {

                        // Any failure while parsing or binding, such as a missing data section,
                        // ends here with a log line and no message to the user.
                        Log.e("======", "福利页面服务器异常");
                        completeLoading();
                    }
                    break;
                case 1:
                    try {
                        if (jsonObject.optInt("code") == 200) {
                            // Resetting p makes callHttp ask for page 1, so its reply replaces the
                            // rows instead of appending.
                            p = 1;
                            callHttp();
                            AppTools.toast(jsonObject.optString("message"));

                        } else {
                            AppTools.toast(jsonObject.optString("message"));

                        }

                    } catch (Exception e) {

                        Log.e("======", "福利页面服务器异常");
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The toast is shown only when the exception carries a message.
            if (exception != null && exception.getMessage() != null) {
                AppTools.toast(exception.getMessage());
            }
            // Only listing requests stop the spinner and roll back the page. completeLoading runs
            // before the decrement so it still sees the failed page. For example, p = 3 ends a
            // load-more and p drops back to 2.
            if (what == 0) {
                completeLoading();
                if (p > 1) p--;
            }
        }
    };

    /**
     * Chooses which indicator to stop from p, matching how the request began: refresh at page 1,
     * load-more otherwise.
     */
    private void completeLoading() {
        if (rcyview == null) return;
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
        }
    }

    /**
     * Posts page p with 15 items per page under request code 0, so the reply is handled by case 0
     * of objectListener.
     */
    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuel-rewards.example/v1/fuli/index_list", RequestMethod.POST);
        request.add("page", p);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);

    }

    /**
     * Creates the row adapter, wires the swipe listeners, inflates and fills the header, then
     * attaches everything to rcyview.
     */
    private void initRecycler() {
        adapter = new FuliAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Sets loading false before requesting, the same as onLoadMore.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is advanced before the response arrives and is rolled back if the request
                // fails.
                p++;
                callHttp();
            }
        });
        //顶部布局
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.fuli_headview, null);
        home_guide_recy = (RecyclerView) head_view.findViewById(R.id.home_guide_recy);
        TextView train_ticket_btn = head_view.findViewById(R.id.train_ticket_btn);
        TextView car_ticket_btn = head_view.findViewById(R.id.car_ticket_btn);
        TextView airline_ticket_btn = head_view.findViewById(R.id.airline_ticket_btn);
        shop_img = (ImageView) head_view.findViewById(R.id.shop_img);
        ImageView sign_img = head_view.findViewById(R.id.sign_img);
        xinren_img = (ImageView) head_view.findViewById(R.id.xinren_img);
        fuli_head_img = head_view.findViewById(R.id.fuli_head_img);
        home_flybanner = head_view.findViewById(R.id.home_flybanner);
        fuli_zhuangxiang_view = head_view.findViewById(R.id.fuli_zhuangxiang_view);
        fuli_recycler = (RecyclerView) head_view.findViewById(R.id.fuli_recycler);

        // Like app_type 3 in jumpEvent, this sends users to LoginAct unless MyApplication's isLand
        // is true.
        sign_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //签到
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), SignAct.class);

                }

            }
        });
        // All three ticket buttons open TrainTicketSelectActivity and differ only in the
        // intentType extra: 0 here, 1 for airline_ticket_btn and 2 for car_ticket_btn.
        train_ticket_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intentType", 0);
                ActivityUtils.push(getActivity(), TrainTicketSelectActivity.class,
                        intent);

            }
        });
        airline_ticket_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intentType", 1);
                ActivityUtils.push(getActivity(), TrainTicketSelectActivity.class,
                        intent);

            }
        });
        car_ticket_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intentType", 2);
                ActivityUtils.push(getActivity(), TrainTicketSelectActivity.class,
                        intent);

            }
        });

        // Must run before any reply is handled, because onSucceed calls
        // guideAdapter.notifyDataSetChanged.
        initheadview();
        adapter.addHeaderView(head_view);
        adapter.setOnItemClickListener(new FuliAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                {
                    // Code 6 makes jumpEvent read the item from mList at the position the adapter
                    // reports.
                    jumpEvent(6, position);
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void initheadview() {
        LinearLayoutManager msc = new LinearLayoutManager(getActivity());
        // The grid shows the video items three per row. The LinearLayoutManager on the previous
        // line is never attached.
        GridLayoutManager ms = new GridLayoutManager(getActivity(), 3);
        home_guide_recy.setLayoutManager(ms);
        guideAdapter = new FuliHeadAdapter(videoList, getActivity());
        home_guide_recy.setAdapter(guideAdapter);
    }

    //兑换福利
    private void initFuliRecycle() {
        // HomeFuliAdapter takes HomeBean2 items, so each fuliList entry is copied into one field
        // by field (images, app_type, description, id, title, type, url). The copy keeps
        // fuliList's order.
        List<HomeBean2.DataBean.FuliBean> homefuliList = new ArrayList<>();
        for (int i = 0; i < fuliList.size(); i++) {
            HomeBean2.DataBean.FuliBean fuliBean = new HomeBean2.DataBean.FuliBean();
            fuliBean.setImages(fuliList.get(i).getImages());
            fuliBean.setApp_type(fuliList.get(i).getApp_type());
            fuliBean.setDescription(fuliList.get(i).getDescription());
            fuliBean.setId(fuliList.get(i).getId());
            fuliBean.setTitle(fuliList.get(i).getTitle());
            fuliBean.setType(fuliList.get(i).getType());
            fuliBean.setUrl(fuliList.get(i).getUrl());

            homefuliList.add(fuliBean);
        }

        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(OrientationHelper.HORIZONTAL);
        fuli_recycler.setLayoutManager(ms);
        fuliAdapter = new HomeFuliAdapter(homefuliList, getActivity());
        fuli_recycler.setAdapter(fuliAdapter);
        // Code 5 reads fuliList at the tapped position, which matches because homefuliList was
        // built in the same order.
        fuliAdapter.setOnItemClickListener(new HomeFuliAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                jumpEvent(5, position);
            }
        });
    }

    //banner
    private void initBanner() {

        // Image URLs are collected in carousel order, which is why a banner position can index
        // carousel.
        List<String> info = new ArrayList<>();
        if (carousel.size() > 0) {
            for (FuliBean.DataBean.BannerBean bean : carousel) {

                info.add(bean.getImages());

            }
            home_flybanner.setImagesUrl(info);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);

            home_flybanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Indexes carousel, which the banner images were built from, so the
                    // positions line up.
                    jumpEvent(1, position);
                }
            });
        }
    }


    /**
     * Scratch values from the last tapped item. jumpEvent overwrites them only for intentType 1,
     * 2, 5 and 6, so any other code would reuse what the previous tap left.
     */
    String url = "0";
    int type;
    int app_type;
    String title;
    int bannerId;


    /**
     * Copies the tapped item's url, type, app_type, title and id into the fields above: code 1
     * reads carousel, codes 2 and 5 read fuliList, and code 6 reads mList. It then routes on type:
     * 1 opens the url as a web page, 2 opens an in-app screen chosen by app_type, 3 opens the
     * banner detail page. Any other type does nothing.
     */
    private void jumpEvent(int intentType, int position) {
        if (intentType == 1) {
            url = carousel.get(position).getUrl();
            type = carousel.get(position).getType();
            app_type = carousel.get(position).getApp_type();
            bannerId = carousel.get(position).getId();
            title = carousel.get(position).getTitle();
        } else if (intentType == 2) {
            url = fuliList.get(position).getUrl();
            type = fuliList.get(position).getType();
            app_type = fuliList.get(position).getApp_type();
            title = fuliList.get(position).getTitle();
            bannerId = fuliList.get(position).getId();

        } else if (intentType == 5) {
            url = fuliList.get(position).getUrl();
            type = fuliList.get(position).getType();
            app_type = fuliList.get(position).getApp_type();
            title = fuliList.get(position).getTitle();
            bannerId = fuliList.get(position).getId();

        } else if (intentType == 6) {
            url = mList.get(position).getUrl();
            type = mList.get(position).getType();
            app_type = mList.get(position).getApp_type();
            title = mList.get(position).getTitle();
            bannerId = mList.get(position).getId();

        }


        if (type == 1) {//网页跳转
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

        } else if (type == 2) {//应用内跳转
            // app_type 1 opens the shop without a login check, and app_type values outside 1–11 do
            // nothing.
            if (app_type == 1) {
                //商城
                ActivityUtils.push(getActivity(), ShopActivity.class);
            } else if (app_type == 2) {
                // Here url must hold a decimal integer. For example, "42" opens ProductDetailAct
                // with id 42, while a non-numeric value makes Integer.parseInt throw. An empty url
                // does nothing.
                if (!StringUtil.isEmpty(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("id", Integer.parseInt(url));
                    ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
                    return;
                }

            } else if (app_type == 3) {
                //签到
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), SignAct.class);
                    return;
                }

            } else if (app_type == 4) {
                //我的奖励
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), MyRewardAct.class);
                    return;
                }

            } else if (app_type == 5) {
                //油卡充值
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), OilCardStraightAct.class);
                    return;
                }

            } else if (app_type == 6) {
                //注册
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), RegistAct.class);
                    return;
                } else {
                    AppTools.toast("您已登录");

                }


            } else if (app_type == 7) {
                //申请油卡
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), GetOilCardAct.class);
                    return;
                }

            } else if (app_type == 8) {
                //油卡套餐
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), OilCardPackageAct.class);
                    return;
                }

            } else if (app_type == 9) {
                //话费充值
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    // app_type 9 and 10 both open PhoneChargeAct with no extra telling them apart.
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);

                    return;
                }

            } else if (app_type == 10) {
                //流量充值
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), PhoneChargeAct.class);
                    return;
                }

            } else if (app_type == 11) {
                //积分
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), LoginAct.class);
                    return;
                } else {
                    ActivityUtils.push(getActivity(), IntegeralRecordAct.class);

                    return;
                }
            }


        } else if (type == 3) {
            //banner详情页
            Intent intent = new Intent();
            // The item id becomes the query parameter. For example, bannerId 12 gives a URL ending
            // in "?id=12".
            intent.putExtra("url", "https://api.fuel-rewards.example/v1/index/banner_detali?id=" + bannerId);
            intent.putExtra("title",  title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound views, which is why the response handlers check rcyview for
        // null.
        unbinder.unbind();
    }
}
