/*
 * Builds a monthly phone top-up order. On create it loads the user's plans, monthly amounts,
 * coupon count and points from the server, then turns each plan into a tab. Two indices select the
 * plan and the amount, and showTotal recomputes the price text and the schedule from them plus any
 * chosen coupon. Changing the plan or amount drops the coupon, and SelectCouponAct returns one
 * through onActivityResult. Recharge checks the number and hands an OrderInfoBean to PayAct.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.bean.PhoneRechargeListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Phone top-up by monthly plan: the number, a plan tab (months at a discount), the monthly amount
 * (−/+), a coupon, the total and savings; 立即充值 goes to PayAct with a phoneOrderInfo.
 */
public class PhoneChargeAct extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recharge_et_phone)
    EditText rechargeEtPhone;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    @BindView(R.id.recyclerview)
    SuperRecyclerView recyclerview;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.jian_btn)
    ImageView jianBtn;
    @BindView(R.id.yuechong_account)
    EditText yuechongAccount;
    @BindView(R.id.jia_btn)
    ImageView jiaBtn;
    @BindView(R.id.recharge_plan)
    TextView rechargePlan;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.taocan_view)
    LinearLayout taocanView;
    @BindView(R.id.select_taocan_name)
    TextView selectTaocanName;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.recharge_intro)
    TextView recharge_intro;
    @BindView(R.id.coupon_view)
    LinearLayout coupon_view;
    @BindView(R.id.plan_view)
    LinearLayout plan_view;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Stays null until a successful response arrives, so every handler that reads it checks for
     * null first.
     */
    private PhoneRechargeListBean bean;
    /**
     * Index into the meal list, kept equal to the selected tab's position.
     */
    private int mealIndex;
    /**
     * Index into the money list; only the minus and plus buttons change it, within the list's
     * bounds.
     */
    private int moneyIndex;
    /**
     * An empty string means no coupon is chosen; dropCoupon relies on this.
     */
    private String coupon_id = "";
    private double couponMoney;
    /**
     * sorcePrice is monthly amount times months before discount; price is the amount charged after
     * discount and coupon.
     */
    private double sorcePrice, price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_charge);
        ButterKnife.bind(this);
        titleName.setText("话费充值");
        titleRightBtn.setVisibility(View.GONE);
        location.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        // The monthly amount field is display-only; it changes only through the minus and plus
        // buttons.
        yuechongAccount.setEnabled(false);
        // The per-period schedule starts hidden and is shown or hidden by tapping plan_view.
        recharge_intro.setVisibility(View.GONE);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A new plan changes the base price the coupon was picked against, so the coupon
                // is cleared before the total is redrawn.
                mealIndex = tab.getPosition();
                dropCoupon();
                showTotal();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Nothing is loaded without a login, so bean stays null and later clicks hit the null
        // checks.
        callHttp();
    }

    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/phone/index", RequestMethod.POST);
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("token", SharedInfo.getInstance().gettToken());
        // The listener handles only this request, so the request id 0 is not checked in the
        // callbacks.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 200 shows the server's message and keeps the previous bean.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            bean = new Gson().fromJson(jsonObject.toString(), PhoneRechargeListBean.class);
            couponCount.setText(bean.getData().getCoupon() + "张");
            // Old tabs are removed so a second successful load does not add the plans twice.
            xtablayout.removeAllTabs();
            for (PhoneRechargeListBean.DataBean.MealBean m : bean.getData().getMeal()) {
                xtablayout.addTab(xtablayout.newTab().setText(m.getNum() + "个月"));
            }
            // Reset to match the first tab after rebuilding; moneyIndex is not reset.
            mealIndex = 0;
            showTotal();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    private PhoneRechargeListBean.DataBean.MealBean meal() {
        // Callers must have checked that bean is set and the meal list is not empty.
        return bean.getData().getMeal().get(mealIndex);
    }

    private double monthly() {
        // The price arrives as a string and is parsed on each call.
        return Double.parseDouble(bean.getData().getMoney().get(moneyIndex).getPrice());
    }

    /** Total = monthly amount x months x discount / 10 − coupon, rounded to cents. */
    private void showTotal() {
        // Returns without drawing while data is missing or either list is empty, so meal() and
        // monthly() are not called on missing data.
        if (bean == null || bean.getData().getMeal().isEmpty() || bean.getData().getMoney().isEmpty()) {
            return;
        }
        sorcePrice = monthly() * meal().getNum();
        // The discount is in tenths, and rounding is to cents. Example: 50 a month for 3 months at
        // "9.5" with a 5 coupon gives sorcePrice 150, then 150*9.5/10 = 142.5, minus 5 = 137.5, so
        // price is 137.5 and the saving shown is 12.5.
        price = Math.round((sorcePrice * Double.parseDouble(meal().getDis_sale()) / 10 - couponMoney) * 100) / 100.0;
        yuechongAccount.setText(AppTools.scienceTurnNum(monthly()));
        rechargePlan.setText(meal().getNum() + "个月 " + meal().getDis_sale() + "折");
        selectTaocanName.setText("月充" + AppTools.scienceTurnNum(monthly()) + "元  " + meal().getNum() + "个月");
        moneyAll.setText("总计： ￥" + AppTools.scienceTurnNum(price));
        economyTxt.setText("(省" + AppTools.scienceTurnNum(sorcePrice - price) + "元)");
        StringBuilder plan = new StringBuilder();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < meal().getNum(); i++) {
            plan.append("第").append(i + 1).append("期  ￥").append(AppTools.scienceTurnNum(monthly())).append("  ")
                    .append(f.format(new Date(System.currentTimeMillis() + i * 30L * 24 * 3600 * 1000))).append("\n");
        }
        // trim removes the newline after the last period.
        recharge_intro.setText(plan.toString().trim());
    }

    private void dropCoupon() {
        // Does nothing when no coupon is set; otherwise it restores the count text, which
        // onActivityResult had replaced with the coupon amount.
        if (!StringUtil.isEmpty(coupon_id)) {
            coupon_id = "";
            couponMoney = 0;
            couponCount.setText(bean.getData().getCoupon() + "张");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200, the one started from coupon_view, with a coupon_id extra is accepted;
        // a cancelled pick keeps the current coupon.
        if (requestCode == 200 && data != null && data.getStringExtra("coupon_id") != null) {
            coupon_id = data.getStringExtra("coupon_id");
            // The money extra must parse as a double; the value is then subtracted in showTotal.
            couponMoney = Double.parseDouble(data.getStringExtra("money"));
            couponCount.setText("已选" + couponMoney + "元优惠券");
            showTotal();
        }
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.jian_btn, R.id.jia_btn, R.id.recharge, R.id.coupon_view, R.id.plan_view})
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
                // Plus moves to the next amount and minus to the previous one.
                int next = moneyIndex + (view.getId() == R.id.jia_btn ? 1 : -1);
                // A step past either end of the amount list is ignored, with no toast and no
                // coupon change.
                if (next >= 0 && next < bean.getData().getMoney().size()) {
                    moneyIndex = next;
                    dropCoupon();
                    showTotal();
                }
                break;
            case R.id.plan_view:
                // Toggles the schedule that showTotal fills.
                recharge_intro.setVisibility(recharge_intro.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.coupon_view:
                if (bean == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                } else if (bean.getData().getCoupon() == 0) {
                    AppTools.toast("暂无优惠券");
                } else {
                    Intent intent = new Intent(this, SelectCouponAct.class);
                    intent.putExtra("use_num", 0);
                    intent.putExtra("class_type", 3);
                    // The coupon picker gets the undiscounted total as a string, so the coupon
                    // applies to the base price.
                    intent.putExtra("price", sorcePrice + "");
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.recharge:
                String phone = rechargeEtPhone.getText().toString().trim();
                if (bean == null || bean.getData().getMeal().isEmpty() || bean.getData().getMoney().isEmpty()) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                } else if (StringUtil.isEmpty(phone)) {
                    AppTools.toast("请输入手机号");
                } else if (phone.length() != 11) {
                    AppTools.toast("手机号格式不正确");
                } else {
                    OrderInfoBean order = new OrderInfoBean();
                    order.setPhone(phone);
                    // The price sent is the rounded amount after discount and coupon, as last
                    // computed by showTotal.
                    order.setPrice(price + "");
                    order.setAmount(AppTools.scienceTurnNum(monthly()));
                    order.setType("1");
                    order.setTotal_periods(meal().getNum() + "");
                    order.setSale(meal().getDis_sale());
                    order.setCoupon_id(coupon_id);
                    order.setIntegral(bean.getData().getIntegral());
                    order.setTitle("手机充值");
                    Intent intent = new Intent();
                    intent.putExtra("phoneOrderInfo", order);
                    ActivityUtils.push(this, PayAct.class, intent);
                }
                break;
        }
    }
}
