/*
 * Shows the shop home screen: a POST to the shop_index endpoint fills a banner image, a
 * five-column category grid and a product list, and a second endpoint appends further product
 * pages when the list is scrolled to its end. onCreateView binds the views, sends the home
 * request, and then builds the list, its header view and the listeners. Both requests report to
 * the one objectListener and are told apart by the what codes 0 and 3. They also share the page
 * counter p and the loading flag passed to CallServer. A tap on the banner goes through jumpEvent,
 * which picks a target screen from the type and app_type of the tapped entry.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordetra.app.bean.ProductLoadMoreBean;
import com.tordetra.app.bean.ShopBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StatusBarUtil;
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
import com.tordetra.app.view.activity.ShopSelectAct;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.ShopAdapter;
import com.tordetra.app.view.adapter.ShopTopProAdapter;
import com.tordetra.app.view.customview.GlideRoundTransform;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

/**
 * 商城首页
 */
public class ShopFrag extends SupportFragment {

    /**
     * Page number for the load-more endpoint. It starts at 1, the page the home request covers,
     * and either refresh callback resets it to 1. onLoadMore raises it before each load-more
     * request. Case 0 of the listener also reads it to choose between replacing and appending the
     * list.
     */
    private int p = 1;
    /**
     * Passed as the last argument of every CallServer.add call. It is true only for the first home
     * request, because each refresh and load-more sets it to false and nothing sets it back.
     */
    boolean loading = true;

    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    /**
     * Wraps mList, so the listener changes mList in place and then calls notifyDataSetChanged
     * instead of handing the adapter a new list.
     */
    ShopAdapter adapter;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    Unbinder unbinder;
    /**
     * Last parsed home response; null until the first successful home request. jumpEvent reads its
     * banner lists, and the banner click is wired only after it is set.
     */
    private ShopBean bean;
    /**
     * Header children are found by hand in initRecycler, not bound by ButterKnife, so they stay
     * null until initRecycler has run and unbind does not clear them.
     */
    private TextView shop_jing_btn;
    private ImageView shop_top_img;
    private SuperRecyclerView shop_top_rcyv;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Rows of the main list; a home response with p at 1 replaces them and load-more responses
     * append converted rows.
     */
    List<ShopBean.DataBean.ShopIndexBean> mList = new ArrayList<>();
    /**
     * Entries for the header's category grid. They are replaced only when the home response
     * carries at least one, so an empty category list keeps the previous entries.
     */
    List<ShopBean.DataBean.ProClassBean> proClassList = new ArrayList<>();
    private ShopTopProAdapter proAdapter;
    /**
     * Source list for intentType 2 in jumpEvent.
     */
    List<ShopBean.DataBean.ShopJingBean> jingList = new ArrayList<>();
    /**
     * Filled by jumpEvent from the tapped entry and then read by its routing step. When intentType
     * selects no list, they keep the values from the previous tap.
     */
    String url;
    int type, app_type, bannerId;
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_frg, container, false);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // The pull-to-refresh spinner cycles through these three colours.
        swipeLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.zhuti_org), getActivity().getResources().getColor(R.color.design_default_color_primary_dark), getActivity().getResources().getColor(R.color.sign_sucess_color));
        // Lets the outer swipe layout refresh only while the list sits at its top.
        initSwipLayout();

        callHttp();
        initRecycler();
        initEvent();
        return view;
    }

    private void callHttp() {
        // Carries no page parameter, so the reply is always the first page of home data; it
        // reports with what code 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-app.example/v1/shop/shop_index", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener,
                true, loading);
    }

    /**
     * Refresh inside SuperRecyclerView is turned off and comes from the outer SwipeRefreshLayout
     * instead. Load-more stays on and drives callLoadMoreHttp.
     */
    private void initRecycler() {
        adapter = new ShopAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(false);//禁用下拉刷新功能
        rcyview.setLoadMoreEnabled(true);//启用上拉加载功能
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);

        // Resetting p to 1 makes case 0 of the listener replace mList instead of appending to it.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }
        });
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same reset as the swipe handler, so both refresh paths reload page 1 the same
                // way.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so the first load-more after the home page asks for
                // page 2. finishLoading lowers it again if the request does not succeed.
                p++;
                loading = false;
                callLoadMoreHttp();
            }
        });
        // Inflating with a null parent means the inflater does not apply the root's layout_
        // attributes from XML. The header holds the banner image, the category grid and the button
        // that opens ShopSelectAct.
        View head_view = LayoutInflater.from(getContext()).inflate(R.layout.shopfrg_headview, null);
        shop_top_img = head_view.findViewById(R.id.shop_top_img);
        shop_top_rcyv = head_view.findViewById(R.id.shop_top_rcyv);
        shop_jing_btn = head_view.findViewById(R.id.shop_jing_btn);
        // Added before setAdapter, so the header is in place when the list first draws.
        adapter.addHeaderView(head_view);
        rcyview.setAdapter(adapter);

        shop_jing_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                ActivityUtils.push(getActivity(), ShopSelectAct.class, intent);
            }
        });
    }

    /**
     * Loads the first banner's image with a GlideRoundTransform of 5 and shows nodata_img if
     * loading fails. A tap on it opens that same banner through jumpEvent(5, 0). When bean is null
     * or the banner list is empty, nothing changes and the previous image and listener stay.
     */
    private void initHeadData() {
        if (bean != null) {
            if (bean.getData().getBanner().size() > 0) {
                GlideApp.with(getActivity()).load(bean.getData().getBanner().get(0).getImages()).transform(new GlideRoundTransform(getActivity(), 5)).error(R.mipmap.nodata_img).into(shop_top_img);
                shop_top_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpEvent(5, 0);
                    }
                });
            }
        }
    }

    /**
     * Runs on each successful home response, so every refresh gives the grid a new
     * ShopTopProAdapter over the same proClassList. The grid's own refresh and load-more are both
     * turned off.
     */
    private void initProClassRecy() {
        proAdapter = new ShopTopProAdapter(getActivity(), proClassList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        shop_top_rcyv.setLayoutManager(gridLayoutManager);
        shop_top_rcyv.setRefreshEnabled(false);//禁用下拉刷新功能
        shop_top_rcyv.setLoadMoreEnabled(false);//禁用上拉加载功能
        shop_top_rcyv.setAdapter(proAdapter);
    }

    /**
     * Copies url, type, app_type, title and id from the entry at position in the list chosen by
     * intentType: 1 is banner1, 2 is jingList, 5 is banner, and 3 or 4 copy nothing. It then
     * routes on type. Type 1 opens url in WebViewMarkAct, type 2 opens an in-app screen picked by
     * app_type, type 3 opens the banner detail page, and any other type opens nothing. Example:
     * jumpEvent(5, 0) on a banner with type 2 and app_type 4 opens LoginAct when the user is not
     * logged in, otherwise MyRewardAct.
     */
    private void jumpEvent(int intentType, int position) {

        if (intentType == 1) {
            url = bean.getData().getBanner1().get(position).getUrl();
            type = bean.getData().getBanner1().get(position).getType();
            app_type = bean.getData().getBanner1().get(position).getApp_type();
            title = bean.getData().getBanner1().get(position).getTitle();
            bannerId = bean.getData().getBanner1().get(position).getId();
        } else if (intentType == 2) {
            url = jingList.get(position).getUrl();
            type = jingList.get(position).getType();
            app_type = jingList.get(position).getApp_type();
            title = jingList.get(position).getTitle();
            bannerId = jingList.get(position).getId();
        } else if (intentType == 3) {

        } else if (intentType == 4) {

        } else if (intentType == 5) {
            url = bean.getData().getBanner().get(position).getUrl();
            type = bean.getData().getBanner().get(position).getType();
            app_type = bean.getData().getBanner().get(position).getApp_type();
            title = bean.getData().getBanner().get(position).getTitle();
            bannerId = bean.getData().getBanner().get(position).getId();
        }

        if (type == 1) {//外链
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
        } else if (type == 2) {//应用内链
            // app_type 1 and 2 open their screens without a login check. Values 3 to 5 and 7 to 11
            // open LoginAct while MyApplication's isLand is false. Value 6 opens RegistAct in that
            // state and shows a toast once isLand is true.
            if (app_type == 1) {
                ActivityUtils.push(getActivity(), ShopActivity.class);
            } else if (app_type == 2) {
                if (!StringUtil.isEmpty(url)) {
                    Intent intent = new Intent();
                    // Here url holds a product id as decimal text. An empty url opens nothing, and
                    // non-numeric text makes Integer.parseInt throw NumberFormatException.
                    intent.putExtra("id", Integer.parseInt(url));
                    ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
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
                // Values 9 and 10 both lead to PhoneChargeAct.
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
        } else if (type == 3) {//图文
            Intent intent = new Intent();
            // The detail page address is built from bannerId; for example, id 12 gives
            // banner_detali?id=12. The page title is the banner's title.
            intent.putExtra("url", "https://api.shop-app.example/v1/index/banner_detali?id=" + bannerId);
            intent.putExtra("title", title);
            ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
        }
    }

    private void callLoadMoreHttp() {
        // p goes out as the page form field, and what code 3 makes objectListener convert the
        // reply into list rows.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop-app.example/v1/shop/haowu", RequestMethod.POST);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener,
                true, loading);
    }

    /**
     * Only onScrolled does work; onScrollStateChanged just calls the default.
     */
    private void initSwipLayout() {
        rcyview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first child's top turns negative once the list scrolls down, for example -40
                // after a 40-pixel scroll. That disables the swipe layout, so an upward drag
                // scrolls the list instead of refreshing. An empty list counts as being at the
                // top.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipeLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void initEvent() {
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * Ends loading after a failed or rejected request. The swipe spinner stops for either code.
     * For code 3, p is taken back and the load-more footer is closed, so the next scroll asks for
     * the same page again. Example: page 3 fails, p returns to 2, and the next onLoadMore asks for
     * page 3. The null checks cover callbacks that arrive after unbind has cleared the views.
     */
    private void finishLoading(int what) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (what == 3) {
            p--;
            if (rcyview != null) {
                rcyview.completeLoadMore();
            }
        }
    }

    /**
     * A reply whose code field is not 200 is handled like a failure: loading ends and the server's
     * message is shown as a toast.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商城", jsonObject.toString());
            Gson gson = new Gson();
            try {
                switch (what) {
                    case 0://首页请求
                        // bean is kept for jumpEvent and initHeadData. mList is replaced when p is
                        // 1 and appended to otherwise.
                        if (jsonObject.optInt("code") == 200) {
                            swipeLayout.setRefreshing(false);
                            bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
                            // rcyview is null after onDestroyView, so a late reply leaves the list
                            // and header untouched.
                            if (rcyview != null) {
                                if (p == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getData().getShop_index());
                                    rcyview.completeRefresh();
                                } else {
                                    if (bean.getData().getShop_index().size() > 0) {
                                        mList.addAll(bean.getData().getShop_index());
                                    }
                                    rcyview.completeLoadMore();
                                }

                                if (bean.getData().getPro_class().size() > 0) {
                                    proClassList.clear();
                                    proClassList.addAll(bean.getData().getPro_class());
                                }
                                // The grid adapter is rebuilt before the notify call below, so
                                // proAdapter is set by the time it is used.
                                initProClassRecy();
                                initHeadData();
                                adapter.notifyDataSetChanged();
                                proAdapter.notifyDataSetChanged();
                            }
                        } else {
                            finishLoading(what);
                            AppTools.toast(jsonObject.optString("message"));
                        }
                        break;
                    case 3://上啦加载
                        if (jsonObject.optInt("code") == 200) {
                            // Each item is copied field by field (id, title, price, cover,
                            // dis_price) into a ShopIndexBean so that the same adapter can show
                            // it. An empty page adds nothing and still closes the footer, and p is
                            // not lowered, so the next load-more asks for the page after it.
                            ProductLoadMoreBean moreBean = gson.fromJson(jsonObject.toString(), ProductLoadMoreBean.class);
                            List<ShopBean.DataBean.ShopIndexBean> mList1 = new ArrayList<>();
                            if (moreBean.getData().size() > 0) {
                                for (int i = 0; i < moreBean.getData().size(); i++) {
                                    ProductLoadMoreBean.DataBean dataBean = moreBean.getData().get(i);
                                    ShopBean.DataBean.ShopIndexBean listBean = new ShopBean.DataBean.ShopIndexBean();
                                    listBean.setId(dataBean.getId());
                                    listBean.setTitle(dataBean.getTitle());
                                    listBean.setPrice(dataBean.getPrice());
                                    listBean.setCover(dataBean.getCover());
                                    listBean.setDis_price(dataBean.getDis_price());

                                    mList1.add(listBean);
                                }
                                mList.addAll(mList1);
                            }
                            rcyview.completeLoadMore();
                            adapter.notifyDataSetChanged();
                        } else {
                            finishLoading(what);
                            AppTools.toast(jsonObject.optString("message"));
                        }
                        break;
                }
            } catch (Exception e) {
                // Any exception while parsing or updating, such as a missing data field, is logged
                // and ends loading as a failure would, with no toast.
                Log.e("商城", "response handling failed", e);
                finishLoading(what);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Handles failures from both request codes. finishLoading ends the matching loading state.
            AppTools.toast("网络异常");
            finishLoading(what);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the ButterKnife fields to null, and finishLoading and case 0 check
        // rcyview and swipeLayout for that reason.
        unbinder.unbind();
    }
}
