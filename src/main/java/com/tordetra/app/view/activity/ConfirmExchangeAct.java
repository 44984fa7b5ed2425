/*
 * Loads and shows an order confirmation for one product, then hands the finished order to the
 * payment screen. onCreate reads the product id, quantity and spec key from the launching Intent,
 * and callHttp posts them with the user's uid and token. objectListener parses the reply into
 * info, fills the address block from the first returned address, and calls initData for the
 * product and totals. The address views and the coupon row start other screens for a result, and
 * onActivityResult either reloads the whole order or applies a coupon discount to actualPay. The
 * confirm button needs both a non-empty address_id and a loaded info before it builds a
 * ProductOrderInfo.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.GlideApp;
import com.tordetra.app.R;
import com.tordetra.app.bean.ConfirmOrderBean;
import com.tordetra.app.bean.ProductDetailBean;
import com.tordetra.app.bean.ProductOrderInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 *确认兑换订单页面
 */
public class ConfirmExchangeAct extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it,
     * after which the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.have_Address_view)
    RelativeLayout haveAddressView;
    @BindView(R.id.no_Address_view)
    RelativeLayout noAddressView;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_count)
    TextView productCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.buy_num)
    TextView buyNum;
    @BindView(R.id.buy_cpupon)
    TextView buyCpupon;
    @BindView(R.id.remarks_edit)
    EditText remarksEdit;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.ce_r2)
    AutoLinearLayout ceR2;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    /**
     * Starts as num * price in initData and becomes num * price - couponMoney after a coupon is
     * chosen; it is sent as the order's money, e.g. 2 × 9.5 = 19.0, or 14.0 with a 5.0 coupon.
     */
    private double actualPay;  //实际付款

    private ConfirmOrderBean info;
    /**
     * An empty string means no address: the confirm button tests equals(""), so this must never be
     * null. onSucceed sets it from the first returned address.
     */
    private String address_id = "";
    /**
     * Request code for the address list; the coupon screen uses the literal 1, so the two codes
     * must stay different for onActivityResult to tell them apart.
     */
    private final int CHANGE_ADDRESS = 100;
    /**
     * Addresses from the latest load; onSucceed clears it before refilling, so a reload after an
     * address change does not pile up duplicates.
     */
    List<ConfirmOrderBean.DataBean.AddressBean> list = new ArrayList<>();
    /**
     * id and num take 0 and 1 only when the extra is absent; a present extra overrides the
     * default.
     */
    private int id;
    private int num;
    /**
     * The "" start value is replaced by getStringExtra in onCreate, which gives null when the
     * extra is absent, and that value is posted as is.
     */
    private String spec_key="";
    /**
     * Unit price parsed from the spec_pro price in initData; onActivityResult reuses it for the
     * discounted total.
     */
    private double price;  //原价
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.num_txt)
    TextView num_txt;
    @BindView(R.id.my_coupon_view)
    LinearLayout my_coupon_view;
    /**
     * Null until a coupon is chosen, and initData resets it to null on every load, so a reload
     * after an address change also drops a chosen coupon.
     */
    private String coupon_id;
    private double couponMoney;
    private ProductDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        unbinder = ButterKnife.bind(this);
        this.titleName.setText("确认订单");
        this.titleView.setBackgroundColor(getResources().getColor(R.color.app_bg));
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("product_id", 0);
            num = intent.getIntExtra("num", 1);
            spec_key = intent.getStringExtra("spec_key");
        }
        callHttp();
        initEvent();
    }

    /**
     * Queues the load with what 0, which is the case objectListener handles. With no logged-in
     * user it opens the login screen instead, and info stays null, so confirming later only shows
     * an error toast.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request =NoHttp.createJsonObjectRequest("https://api.shop.example/v1/order/product_order", RequestMethod.POST);
            request.add("uid", uid);
            request.add("product_id", id);
            request.add("spec_key", spec_key);
            request.add("num", num);
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.push(this, LoginAct.class);
        }
    }

    /**
     * Does nothing while info is null. Parsing the price throws NumberFormatException when the
     * spec price is not numeric, and the coupon line is reset to the available-coupon count.
     */
    private void initData() {
        if (info != null) {
            ConfirmOrderBean.DataBean.ProductBean orderInfo = info.getData().getProduct();
            GlideApp.with(this).load(orderInfo.getCover()).error(R.mipmap.loadfaild_img).into(productIcon);
            productName.setText(orderInfo.getTitle());
            productPrice.setText("￥"+orderInfo.getSpec_pro().getPrice());
            productCount.setText("x" + num);
            productSpec.setText(orderInfo.getSpec_pro().getKey_name());
            buyNum.setText("x" + num);
            buyCpupon.setText(info.getData().getCoupon()+"张");
            price = Double.parseDouble(orderInfo.getSpec_pro().getPrice());
            // The product, e.g. 2 × 9.5, goes through AppTools.scienceTurnNum as a string and is
            // parsed back to a double.
            actualPay = Double.parseDouble(AppTools.scienceTurnNum(num * price));
            coupon_id = null;
            num_txt.setText("共"+num+"件" +"  小计:");
            totalMoney.setText("￥"+actualPay);
            moneyAll.setText("总计： ￥" + actualPay);
        }
    }

    /**
     * Only these views are wired here; ic_back and my_coupon_view get their listeners from the
     * generated ButterKnife binding, which routes them to onViewClicked.
     */
    private void initEvent() {
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(ConfirmExchangeAct.this);
            }
        });
        noAddressView.setOnClickListener(this);
        haveAddressView.setOnClickListener(this);
        confirmExchangeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.confirm_exchange_btn:
                // address_id is only set once a load returns at least one address, so this blocks
                // checkout until an address exists.
                if (address_id.equals("")) {
                    AppTools.toast("请先设置默认地址");
                } else {
                    if (info != null) {
                        // Builds the order from the loaded reply and the current state: money is
                        // actualPay after any coupon, postage is fixed at "0", and the remark is
                        // trimmed.
                        ProductOrderInfo orderInfo = new ProductOrderInfo();
                        orderInfo.setPid("" + info.getData().getProduct().getId());
                        orderInfo.setMoney(actualPay+"");
                        orderInfo.setSpec_id(info.getData().getProduct().getSpec_pro().getKey());
                        orderInfo.setPrice(""+info.getData().getProduct().getPrice());
                        orderInfo.setPostage("0");
                        orderInfo.setNum(num+"");
                        orderInfo.setCoupon_id(coupon_id);
                        orderInfo.setIntegral(info.getData().getIntegral()+"");
                        orderInfo.setRemark(remarksEdit.getText().toString().trim());
                        // The address id is read from the first address in the loaded reply.
                        orderInfo.setAddr_id(info.getData().getAddress().get(0).getId()+"");
                        Intent intent1=new Intent();
                        // The order travels as the "orderInfo" extra, which compiles only because
                        // ProductOrderInfo is Serializable or Parcelable.
                        intent1.putExtra("orderInfo",orderInfo);
                        ActivityUtils.push(this, PayAct.class, intent1);
                    } else {
                        AppTools.toast("系统异常，请重新登陆尝试");
                    }
                }
                break;
            // Both address views open the same list with is_order set, and a RESULT_OK return
            // triggers a full reload in onActivityResult.
            case R.id.no_Address_view:
                intent = new Intent(this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, CHANGE_ADDRESS);
                break;
            case R.id.have_Address_view:
                intent = new Intent(this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, CHANGE_ADDRESS);
                break;

        }
    }

    /**
     * Handles server replies: a non-200 code only toasts the server message, and a 200 reply is
     * dispatched on the request's what value.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            final JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("确认订单: ", jsonObject.toString());
            if (jsonObject.optInt("code") == 200) {
                switch (what) {
                    case 0:
                        list.clear();
                        info = gson.fromJson(jsonObject.toString(), ConfirmOrderBean.class);
                        // Replaces info, so a reload overwrites any earlier product, coupon and
                        // address data.
                        list.addAll(info.getData().getAddress());
                        // An empty address list shows the no-address view and clears address_id,
                        // which disables confirmation.
                        if (list.size() > 0) {
                            noAddressView.setVisibility(View.GONE);
                            haveAddressView.setVisibility(View.VISIBLE);
                            consigneeName.setText(list.get(0).getName());
                            consigneePhone.setText("" + list.get(0).getPhone());
                            // The displayed address is province, city and county joined directly,
                            // then a space, then the street address.
                            consigneeAddress.setText(list.get(0).getProvince() + list.get(0).getCity() + list.get(0).getCounty() + " " + list.get(0).getAddress());
                            address_id = list.get(0).getId() + "";
                        } else {
                            address_id = "";
                            noAddressView.setVisibility(View.VISIBLE);
                            haveAddressView.setVisibility(View.GONE);
                        }
                        // Runs after the address block so that each load also refreshes product,
                        // price and totals and clears any applied coupon.
                        initData();
                        break;
                    case 1:
                        ActivityUtils.push(ConfirmExchangeAct.this,OrderSuccessAct.class);
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures surface only as a toast of the exception text.
            AppTools.toast(exception.toString());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHANGE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    callHttp();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    coupon_id = data.getStringExtra("coupon_id");
                    couponMoney = Double.parseDouble(data.getStringExtra("money"));
                    // Discount example: num 2, price 9.5 and coupon money 5.0 give 19.0 - 5.0 =
                    // 14.0, passed through scienceTurnNum and parsed back.
                    actualPay=Double.parseDouble(AppTools.scienceTurnNum(num*price-couponMoney));
                    buyCpupon.setText("已使用" + couponMoney + "元优惠券");
                    buyCpupon.setTextColor(getResources().getColor(R.color.zhuti_org));
                    moneyAll.setText("总计： ￥" + actualPay+"(优惠"+couponMoney+"元)");
                    totalMoney.setText("￥"+actualPay);
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Bound through the generated binding rather than initEvent. The coupon row opens selection
     * only when info is loaded and reports at least one coupon.
     */
    @OnClick({R.id.ic_back, R.id.my_coupon_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.my_coupon_view:
                if (info != null&&info.getData().getCoupon()>0) {
                    // This local price shadows the field and is parsed again from the reply, so it
                    // works even before initData has set the field.
                    double price = Double.parseDouble(info.getData().getProduct().getSpec_pro().getPrice());
                    Intent intent = new Intent();
                    intent.setClass(this, SelectCouponAct.class);
                    intent.putExtra("use_num", 0);
                    intent.putExtra("class_type", 0);
                    // Sent as a string, e.g. "19.0" for 2 × 9.5, which is the pre-discount
                    // subtotal.
                    intent.putExtra("price", "" + num * price);
                    startActivityForResult(intent, 1);
                } else {
                    AppTools.toast("暂无可用优惠券");
                }
                break;
        }
    }
}
