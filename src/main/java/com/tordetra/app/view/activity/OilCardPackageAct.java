/*
 * Prices a monthly fuel-recharge package and then either returns the chosen terms to the caller or
 * builds a recharge order for one of the user's cards and opens PayAct. Each resume reloads the
 * plans, monthly amounts, coupon count and cards from the server. The reply picks a plan, an
 * amount and a card, keeping earlier choices where they still exist. The selected plan (meal and
 * month), the amount index, the coupon and the card are shared state that showTotal turns into
 * sorcePrice, packageMoney and sparePrice. Changing the plan or amount drops any chosen coupon,
 * and coupon and card choices come back through onActivityResult with request codes 300 and 100.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.OidcardPackageBean;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.OidCardPackageAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Monthly fuel package: a plan (months at a discount), the monthly amount (−/+), a coupon and a
 * card. Opened by GetOilCardAct (intentType 200) it returns the choice; otherwise it recharges the
 * chosen card through PayAct.
 */
public class OilCardPackageAct extends AppCompatActivity {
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
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    TextView yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.recharge_plan_txt)
    TextView rechargePlanTxt;
    @BindView(R.id.recharge_plan_view)
    LinearLayout rechargePlanView;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.my_coupon_view)
    LinearLayout myCouponView;
    @BindView(R.id.recharge_info)
    TextView rechargeInfo;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.price_recycler)
    SuperRecyclerView price_recycler;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.oilcard_slect_view)
    LinearLayout oilcardSlectView;

    /**
     * Last successful server reply. It stays null until the first reply arrives, which is why
     * click handlers and showTotal check it.
     */
    private OidcardPackageBean bean;
    private List<OidcardPackageBean.DataBean.OilMealBean> meals = new ArrayList<>();
    private OidCardPackageAdapter adapter;
    /**
     * Selected plan; only a plan with status 1 can be chosen.
     */
    private OidcardPackageBean.DataBean.OilMealBean meal;
    /**
     * Index into the reply's amount list. It stays 0 until a match for gt_money is found or the
     * user steps with −/+.
     */
    private int amountIndex;
    /**
     * Number of months. It starts from the month extra and then follows the selected plan's num.
     */
    private int month;
    /**
     * Monthly amount asked for by the caller; the last amount whose price equals it is
     * preselected.
     */
    private double gtMoney;
    private int intentType;
    /**
     * Empty when no coupon is chosen; dropCoupon resets it together with couponMoney.
     */
    private String coupon_id = "";
    private double couponMoney;
    /**
     * Id of the selected card as a string; empty when the user has no card.
     */
    private String oilId = "";
    private int oilType;
    /**
     * Results of showTotal: the full price, the price after discount and coupon, and the saving.
     * Both the returned result and the order read them.
     */
    private double sorcePrice, packageMoney, sparePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_package);
        ButterKnife.bind(this);
        titleName.setText("油卡套餐");
        titleRightBtn.setVisibility(View.GONE);
        month = getIntent().getIntExtra("month", 0);
        // gt_money may be stored as any numeric type, so it is read as an Object and converted. A
        // missing or non-numeric extra counts as 0.
        Object gt = getIntent().getExtras() == null ? null : getIntent().getExtras().get("gt_money");
        gtMoney = gt instanceof Number ? ((Number) gt).doubleValue() : 0;
        intentType = getIntent().getIntExtra("intentType", 0);
        // a package chosen for a new card needs no card of the user's
        oilcardSlectView.setVisibility(intentType == 200 ? View.GONE : View.VISIBLE);
        price_recycler.setVisibility(View.GONE);
        adapter = new OidCardPackageAdapter(this, meals);
        // Plans are laid out three to a row.
        rcyview.setLayoutManager(new GridLayoutManager(this, 3));
        // OidCardPackageAdapter counts the pull-to-refresh header as row 0
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new OidCardPackageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (meals.get(position).getStatus() == 1) {
                    meal = meals.get(position);
                    // The plan fixes the month count. The coupon is dropped because it was picked
                    // against the old price.
                    month = meal.getNum();
                    dropCoupon();
                    showTotal();
                } else {
                    AppTools.toast("该套餐暂未开放");
                }
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so the card list and coupon count reflect
        // changes made elsewhere.
        callHttp();
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/index/oil_meal", RequestMethod.POST);
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Ends the pull-to-refresh spinner before the code check, so it stops even on an error
            // reply.
            rcyview.completeRefresh();
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            bean = new Gson().fromJson(jsonObject.toString(), OidcardPackageBean.class);
            meals.clear();
            meals.addAll(bean.getData().getOil_meal());
            // The first open plan is taken unless a later open plan matches month, which then
            // replaces it. With open plans of 3, 6 and 12 months and month 6, the 6-month plan is
            // chosen; with month 0, the 3-month plan is chosen.
            meal = null;
            for (OidcardPackageBean.DataBean.OilMealBean m : meals) {
                if (m.getStatus() == 1 && (meal == null || m.getNum() == month)) {
                    meal = m;
                }
            }
            if (meal != null) {
                // month follows the chosen plan, so an unmatched extra gives way to that plan's
                // length. If no plan is open, month keeps its value.
                month = meal.getNum();
            }
            List<OidcardPackageBean.DataBean.OilBean> oil = bean.getData().getOil();
            // Matching runs only while amountIndex is 0, so a later reload keeps a −/+ choice. The
            // comparison is exact, so gt_money must equal the parsed price: 500.0 matches both
            // "500" and "500.00".
            if (amountIndex == 0) {
                for (int i = 0; i < oil.size(); i++) {
                    if (Double.parseDouble(oil.get(i).getPrice()) == gtMoney) {
                        amountIndex = i;
                    }
                }
            }
            // The available-coupon count is shown only when no coupon is chosen, so a reload does
            // not overwrite the chosen coupon's text.
            if (StringUtil.isEmpty(coupon_id)) {
                couponCount.setText(bean.getData().getCoupon() + "张");
            }
            showCard();
            adapter.setMonth(month);
            showTotal();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    private void showCard() {
        List<OidcardPackageBean.DataBean.MemberOilBean> cards = bean.getData().getMember_oil();
        OidcardPackageBean.DataBean.MemberOilBean card = null;
        // Keeps the card whose id matches oilId and falls back to the first card when none
        // matches. A card picked in MyOilCardListAct is therefore kept across reloads, and if it
        // is no longer in the list the first card is used.
        for (OidcardPackageBean.DataBean.MemberOilBean c : cards) {
            if (card == null || oilId.equals(c.getId() + "")) {
                card = c;
            }
        }
        if (card == null) {
            // With no cards, the id is cleared so that recharge asks the user to add a card.
            oilId = "";
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);
            return;
        }
        haveOidcardView.setVisibility(View.VISIBLE);
        noOidcardView.setVisibility(View.GONE);
        oilId = card.getId() + "";
        // The card type later decides which item id the order uses.
        oilType = card.getType();
        oidcardName.setText(card.getName());
        oidcardNum.setText(card.getCardno());
        GlideApp.with(this).load(card.getPic()).error(R.mipmap.shiyou2).into(oidIcon);
    }

    private double monthly() {
        // Prices arrive as strings and are parsed on every call. amountIndex must lie within the
        // amount list, which the −/+ bounds check maintains.
        return Double.parseDouble(bean.getData().getOil().get(amountIndex).getPrice());
    }

    /** Total = monthly amount x months x discount / 10 − coupon, rounded to cents. */
    private void showTotal() {
        // Nothing is computed until there is a reply, an open plan and at least one amount.
        if (bean == null || meal == null || bean.getData().getOil().isEmpty()) {
            return;
        }
        double sale = Double.parseDouble(meal.getDis_sale());
        sorcePrice = monthly() * month;
        // Example: 500 a month for 6 months at 9.5 with a 20 coupon gives 3000 × 9.5 / 10 = 2850,
        // and subtracting 20 leaves 2830.00. The saving is then 170.00.
        packageMoney = Math.round((sorcePrice * sale / 10 - couponMoney) * 100) / 100.0;
        // The saving includes the coupon, because it is measured against the undiscounted price.
        sparePrice = Math.round((sorcePrice - packageMoney) * 100) / 100.0;
        yuechongAccount.setText(AppTools.scienceTurnNum(monthly()));
        rechargePlanTxt.setText(month + "个月 " + meal.getDis_sale() + "折");
        rechargeInfo.setText("每月充值" + AppTools.scienceTurnNum(monthly()) + "元，共" + month + "个月");
        moneyAll.setText("总计： ￥" + AppTools.scienceTurnNum(packageMoney));
        economyTxt.setText("(省" + AppTools.scienceTurnNum(sparePrice) + "元)");
    }

    private void dropCoupon() {
        // Acts only when a coupon is chosen, restoring the available count. Redrawing the total is
        // left to the caller.
        if (!StringUtil.isEmpty(coupon_id)) {
            coupon_id = "";
            couponMoney = 0;
            couponCount.setText(bean.getData().getCoupon() + "张");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data, every choice stays unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // Only the id is stored here. onResume runs right after this callback, and its reload
            // shows the picked card's details.
            oilId = data.getStringExtra("oilId");
        } else if (requestCode == 300 && data.getStringExtra("coupon_id") != null) {
            // The money extra must be a numeric string, since parseDouble reads it directly.
            coupon_id = data.getStringExtra("coupon_id");
            couponMoney = Double.parseDouble(data.getStringExtra("money"));
            couponCount.setText("已选" + couponMoney + "元优惠券");
            showTotal();
        }
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.jian_btn, R.id.jia_btn, R.id.recharge_plan_view, R.id.my_coupon_view, R.id.recharge, R.id.get_oidcard, R.id.no_oidcard_view, R.id.have_oidcard_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.jian_btn:
            case R.id.jia_btn:
                if (bean == null) {
                    return;
                }
                // −/+ step one entry through the amount list and stop at either end. For example,
                // at index 0, − does nothing.
                int next = amountIndex + (view.getId() == R.id.jia_btn ? 1 : -1);
                if (next >= 0 && next < bean.getData().getOil().size()) {
                    amountIndex = next;
                    dropCoupon();
                    showTotal();
                }
                break;
            case R.id.recharge_plan_view:
                // Only toggles the breakdown line; no state changes.
                rechargeInfo.setVisibility(rechargeInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.my_coupon_view:
                if (bean == null || meal == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                } else if (bean.getData().getCoupon() == 0) {
                    AppTools.toast("暂无优惠券");
                } else {
                    Intent intent = new Intent(this, SelectCouponAct.class);
                    intent.putExtra("use_num", 0);
                    intent.putExtra("class_type", 2);
                    // Passes the undiscounted price, as a string, to the coupon picker. Its choice
                    // comes back with request code 300.
                    intent.putExtra("price", sorcePrice + "");
                    startActivityForResult(intent, 300);
                }
                break;
            case R.id.get_oidcard:
                ActivityUtils.push(this, GetOilCardAct.class);
                break;
            case R.id.no_oidcard_view:
                ActivityUtils.push(this, AddOilCardAct.class);
                break;
            case R.id.have_oidcard_view:
                Intent pick = new Intent(this, MyOilCardListAct.class);
                pick.putExtra("oid", 1);
                // The card list is opened with oid 1, and its choice returns with request code
                // 100.
                startActivityForResult(pick, 100);
                break;
            case R.id.recharge:
                if (bean == null || meal == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                OidcardPackageBean.DataBean.OilBean item = bean.getData().getOil().get(amountIndex);
                String integral = bean.getData().getIntegral();
                // Both item ids are returned along with the coupon id, which is empty when no
                // coupon is chosen. The card check below is skipped.
                if (intentType == 200) {
                    Intent result = new Intent();
                    result.putExtra("packageMoney", packageMoney);
                    result.putExtra("sparePrice", sparePrice);
                    result.putExtra("sorcePrice", sorcePrice);
                    result.putExtra("month", month);
                    result.putExtra("oil_item_id", item.getOil_item_id());
                    result.putExtra("zsy_oil_item_id", item.getZsy_oil_item_id());
                    result.putExtra("packageId", meal.getId() + "");
                    result.putExtra("sale", meal.getDis_sale());
                    result.putExtra("yuechongMoney", item.getPrice());
                    result.putExtra("coupon_id", coupon_id);
                    result.putExtra("integral", integral);
                    setResult(RESULT_OK, result);
                    finish();
                    return;
                }
                // Reached only for a normal recharge; an empty oilId means the user has no card.
                if (StringUtil.isEmpty(oilId)) {
                    AppTools.toast("请添加油卡");
                    return;
                }
                OrderInfoBean order = new OrderInfoBean();
                order.setOil_id(oilId);
                // The order carries the discounted total as price and the monthly amount as
                // amount; its type is the fixed string 2.
                order.setPrice(packageMoney + "");
                order.setAmount(item.getPrice());
                order.setType("2");
                order.setTotal_periods(month + "");
                order.setSale(meal.getDis_sale());
                order.setCoupon_id(coupon_id);
                // Card type 1 uses oil_item_id, and any other type uses zsy_oil_item_id.
                order.setOil_item_id((oilType == 1 ? item.getOil_item_id() : item.getZsy_oil_item_id()) + "");
                order.setIntegral(integral);
                Intent intent = new Intent();
                intent.putExtra("cardOrderInfo", order);
                ActivityUtils.push(this, PayAct.class, intent);
                break;
        }
    }
}
