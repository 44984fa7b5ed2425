/*
 * Shows a two-column grid of shop products with a carousel banner header, loads them by a POST
 * request, and lets the user pick an item to exchange or to top up a phone number. The view is
 * bound in onCreateView, which starts the first load through callHttp. Both requests report to one
 * shared listener that tells them apart by the request id: 0 rebuilds the adapter, header and
 * banner from the product response, and 1 handles a top-up result and then reloads the list. The
 * mIsRefreshing flag and the swipe spinner are kept in step across these callbacks.
 */
package com.tordetra.app.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.IntegralShopBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.activity.ConfirmExchangeAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.adapter.IntergralShopAdapter2;
import com.tordetra.app.view.customview.FlyBanner;
import com.tordetra.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralShopFragment extends Fragment {
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; after that the bound view
     * fields are null, which the response callback checks for.
     */
    Unbinder unbinder;
    private Unbinder bind;
    private PopWindowUtil pop;
    private AppDialog hintDialog;
    private EditText input_num_edit;
    /**
     * Sent as the "p" parameter of every list request; nothing here changes it from 1, so each
     * reload fetches the same page.
     */
    private int page = 1;
    /**
     * True only while a pull-to-refresh reload is pending; the recycler's touch listener returns
     * it to swallow touches during that time. The first load does not set it, although it shows
     * the spinner.
     */
    private boolean mIsRefreshing = false;
    private IntergralShopAdapter2 mAdapter;
    private IntegralShopBean info;
    private List<IntegralShopBean.DataBean.ListBean> list = new ArrayList<>();
    private List<IntegralShopBean.DataBean.CarouselBean> carousel = new ArrayList<>();
    private FlyBanner home_flybanner;
    private ImageView tosign_btn;
    private ImageView hotimg1, hotimg2, img1, img2;
    // 数据请求回调
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        // Both request ids share this callback. A "code" of 1 in the JSON body means success, and
        // the "str" field holds the message to show in either case.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("积分商城:", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0://商品列表
                    if (jsonObject.optInt("code") == 1) {
                        // The refresh state is cleared before the view check, so the spinner state
                        // is reset even when the view has already been destroyed.
                        mIsRefreshing = false;
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // The response can arrive after onDestroyView has unbound the views or
                        // after the fragment has left its activity; stop here rather than touch
                        // null views.
                        if (recyclerview == null || getActivity() == null) {
                            break;
                        }
                        info = gson.fromJson(jsonObject.toString(), IntegralShopBean.class);


                        list.clear();
                        list.addAll(info.getData().getList());
                        // initView builds a new adapter and header on every successful load, so it
                        // must run before the empty check and before initBanner, which use the
                        // mAdapter and home_flybanner it assigns.
                        initView();

                        if (list.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂无商品");
                            mAdapter.setEmptyView(llNoData);
                        } else {
                            llNoData.setVisibility(View.GONE);
                        }
                        // The carousel is only refilled when the response has entries; with none,
                        // the freshly built header's banner gets no images.
                        if (info.getData().getCarousel().size() > 0) {
                            carousel.clear();
                            carousel.addAll(info.getData().getCarousel());

                            initBanner();
                        }

                        mAdapter.notifyDataSetChanged();

                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        mIsRefreshing = false;
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }

                    }
                    break;
                case 1://兑换（充值）
                    if (jsonObject.optInt("code") == 1) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        // A successful top-up reloads the product list so the grid reflects the
                        // server's new state.
                        callHttp();
                        AppTools.toast(jsonObject.optString("str"));
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            mIsRefreshing = false;
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            // Shows the exception message, or the exception's toString when the message is null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_integral_shop2, container, false);
        unbinder = ButterKnife.bind(this, view);
        actionbarTvTitle.setText("小莫商城");

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        //请求网络
        callHttp();
        initEvent();
        return view;

    }

    /**
     * 初始化下拉控件
     */
    private void initRefreshLayout() {
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });


        // A pull sets the flag first so that touches on the grid are blocked until the response
        // listener clears it.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                callHttp();

            }
        });


    }

    /**
     * Request id 0 routes the answer to the product-list branch of the shared listener. The token
     * comes from the shared session store, and page and category 3 are sent as they stand.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/product/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        request.add("category", 3);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    /**
     * Creates the grid adapter over the shared list, inflates the header holding the banner,
     * sign-in button and four image views, and attaches both to the recycler with two columns per
     * row.
     */
    private void initView() {
        mAdapter = new IntergralShopAdapter2(list, getActivity());
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.integral_shop_head_view, null);
        home_flybanner = (FlyBanner) headView.findViewById(R.id.integral_flybanner);
        tosign_btn = (ImageView) headView.findViewById(R.id.tosign_img);

        hotimg1 = (ImageView) headView.findViewById(R.id.hotimg1);
        hotimg2 = (ImageView) headView.findViewById(R.id.hotimg2);
        img1 = (ImageView) headView.findViewById(R.id.img1);
        img2 = (ImageView) headView.findViewById(R.id.img2);

        mAdapter.addHeaderView(headView);

        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerview.setAdapter(mAdapter);

        tosign_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), SignAct.class);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is ignored while the list is empty; otherwise the position goes to
                // exchange.
                if (list.size() > 0) {
                    exchange(position);
                }
            }
        });
    }

    /*
    ** 兑换 or 充值
    * */
    private void exchange(int position) {
        // Category 2 items open the confirm-exchange screen with the item id under "product_id";
        // every other category is a phone top-up that needs a logged-in user, and otherwise a
        // login prompt with type 1 appears.
        if (list.get(position).getCategory() == 2) {
            Intent intent = new Intent();
            intent.putExtra("product_id", list.get(position).getId());
            ActivityUtils.push(getActivity(), ConfirmExchangeAct.class, intent);
        } else {
            if (MyApplication.getInstance().isLand) {
                // 话费充值
                showPayPop(position);

            } else {
                initDialog(1, "尚未登录,请登录", "登录", 0);
            }

        }
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(getActivity());
            }
        });
    }

    /**
     * Collects each carousel entry's image URL in order, then hands the list to the banner and
     * starts auto-play with page dots; with an empty carousel the banner is left as it is.
     */
    private void initBanner() {//广告轮播

        List<String> urlList = new ArrayList<>();
        if (carousel.size() > 0) {
            for (IntegralShopBean.DataBean.CarouselBean bean : carousel) {
                urlList.add(bean.getImage());
            }

            home_flybanner.setImagesUrl(urlList);
            home_flybanner.startAutoPlay();
            home_flybanner.setPointsIsVisible(true);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the response listener relies on when
        // it checks recyclerview and swipeLayout.
        unbinder.unbind();
    }

    /**
     * 显示Dialog框
     *
     * @param hint
     * @param ensuere
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, int position) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    // 话费充值
    private void showPayPop(final int position) {
        // The popup is kept in the pop field so that a successful top-up response can dismiss it.
        pop = new PopWindowUtil(getActivity());
        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                TextView confirm_btn;
                confirm_btn = (TextView) contentView.findViewById(R.id.confirm_btn);
                // Stored in a field because toPay later reads the typed number from it; toPay can
                // only run after this content view has been built.
                input_num_edit = (EditText) contentView.findViewById(R.id.input_num_edit);


                SpannableString ss = new SpannableString("请输入您要充值的手机号码");
                // The second argument makes 13 a density-independent size, so the hint text is
                // drawn at 13dp across the whole string.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                input_num_edit.setHint(new SpannedString(ss));
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: an empty or blank entry is rejected first, then any
                        // trimmed length other than 11 characters; for example "1380013800" (10
                        // characters) gets the format message. Only length is checked, not the
                        // characters.
                        if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())) {
                            AppTools.toast("请输入您要充值的手机号码");
                        } else if (input_num_edit.getText().toString().trim().length() != 11) {
                            AppTools.toast("手机格式不正确");
                        } else {
                            toPay(position);
                        }
                    }
                });
            }
        }).setConView(R.layout.phone_charge_pop_view).showInCenter(swipeLayout);
    }

    /**
     * Sends the selected item's id, the session token and the trimmed number typed into the popup,
     * using request id 1 so the response takes the top-up branch of the shared listener.
     */
    private void toPay(int position) {//充值

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/product/exchange", RequestMethod.POST);
        request.add("id", list.get(position).getId());
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("mobile", input_num_edit.getText().toString().trim());
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);

    }
}
