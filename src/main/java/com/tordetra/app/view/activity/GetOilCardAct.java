/*
 * Shows the screen for claiming a fuel card. On creation it posts the signed-in user's uid and
 * token, and the JSON reply fills a shared info object, an address list and the card fields. The
 * two card icons change the type field and rerun initData. The address rows and the package row
 * open other activities for a result: the address result reloads the data, while the package
 * result stores the chosen amounts. The confirm button checks that an address, a package and the
 * loaded info are present, then copies the fields into an OrderInfoBean and opens PayAct with it.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import com.tordetra.app.bean.OidCardRecieveBean;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.bean.ProductDetailBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.PopWindowUtils;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetOilCardAct extends AppCompatActivity {

    @BindView(R.id.kapian1_rest)
    TextView kapian1_rest;
    @BindView(R.id.kapian2_rest)
    TextView kapian2_rest;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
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
    @BindView(R.id.select_plan)
    RelativeLayout selectPlan;
    @BindView(R.id.kapian1_select)
    ImageView kapian1Select;
    @BindView(R.id.kapian1_icon)
    ImageView kapian1Icon;
    @BindView(R.id.kapian2_select)
    ImageView kapian2Select;
    @BindView(R.id.kapian2_icon)
    ImageView kapian2Icon;
    @BindView(R.id.product_old_price)
    TextView productOldPrice;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.ce_r2)
    AutoLinearLayout ceR2;
    @BindView(R.id.get_rule_txt)
    TextView getRuleTxt;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economyTxt;
    @BindView(R.id.select_oidpac)
    TextView select_oidpac;
    @BindView(R.id.confirm_exchange_btn)
    TextView confirmExchangeBtn;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.postfee_txt)
    TextView postfee_txt;
    /**
     * Assigned only inside showPop; the popup's exit listener reads it back to dismiss the window.
     */
    PopWindowUtils popWindowUtils;
    Unbinder unbinder;

    /**
     * Stays empty until a reply lists at least one address, and then holds the id of the first
     * one; the confirm button refuses to build an order while it is empty.
     */
    private String address_id = "";
    /**
     * Request code for the address list screen; a RESULT_OK reply reloads everything from the
     * server rather than reading the returned intent.
     */
    private final int CHANGE_ADDRESS = 100;
    /**
     * Cleared and refilled on each successful reply so only the latest server addresses remain;
     * index 0 is the one shown and used.
     */
    List<OidCardRecieveBean.DataBean.AddressBean> list = new ArrayList<>();
    /**
     * Last parsed reply; null until the first success, and both initData and the confirm button
     * check it before use.
     */
    private OidCardRecieveBean info;
    private String oilId;
    private int jifen;
    /**
     * integral and postageFee start as "0"; num, oilType, oilId and postageFee are overwritten
     * from the chosen card by initData.
     */
    private String integral = "0";
    private String num = "0";
    private String postageFee = "0";
    /**
     * Set from the package screen's result under request code 200; before that the numbers are 0,
     * yuechongMoney is "" and the other strings are null.
     */
    private double sorcePrice;
    private double sparePrice;
    private int month;
    private String packageId;
    private double packageMoney;
    private String sale;
    private String yuechongMoney = "";
    private String coupon_id;
    private int count, count1;
    private int id, oil_item_id, zsy_oil_item_id;
    /**
     * Type of the chosen card; the confirm button uses it to pick which package item id goes into
     * the order.
     */
    private int oilType;
    private ProductDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getoidcard_view);
        // Binding must come before setText, because titleName stays null until ButterKnife fills
        // it.
        unbinder = ButterKnife.bind(this);
        titleName.setText("领取油卡");
        // The request starts at once; until its reply arrives info is null, and the confirm button
        // stops with a toast.
        callHttp();
    }

    /**
     * Posts uid and token with request id 0, which objectListener matches in its switch. With no
     * stored user it only shows a not-logged-in toast, so nothing loads.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/index/oil_receive", RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * Receives every reply started by callHttp; the what argument is the id that was passed to
     * CallServer.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("领取油卡: ", jsonObject.toString());
            // Only a JSON code of 200 is parsed; any other code shows the reply's message field as
            // a toast.
            if (jsonObject.optInt("code") == 200) {
                switch (what) {
                    case 0:
                        // Gson maps the whole reply onto OidCardRecieveBean, replacing any earlier
                        // info.
                        info = gson.fromJson(jsonObject.toString(), OidCardRecieveBean.class);
                        list.clear();
                        list.addAll(info.getData().getAddress());

                        // With addresses, the first one is shown and its id is stored; for
                        // example, province A, city B, county C and address D display as "ABC D".
                        if (list.size() > 0) {
                            noAddressView.setVisibility(View.GONE);
                            haveAddressView.setVisibility(View.VISIBLE);
                            consigneeName.setText(list.get(0).getName());
                            consigneePhone.setText(list.get(0).getPhone() + "");
                            consigneeAddress.setText(list.get(0).getProvince() + list.get(0).getCity() + list.get(0).getCounty() + " " + list.get(0).getAddress());
                            address_id = list.get(0).getId() + "";
                        } else {
                            noAddressView.setVisibility(View.VISIBLE);
                            haveAddressView.setVisibility(View.GONE);
                        }
                        // Every successful load fills the card fields from the chosen card.
                        initData(type);
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure shows the exception's toString text and leaves all fields as they
            // were.
            AppTools.toast(exception.toString());
        }
    };

    /**
     * Fills both cards' remaining counts and images, then copies the chosen card's fields: type 1
     * takes index 0 of the fuel card list and any other value takes index 1. For example, if the
     * chosen card has postage 10, postageFee becomes "10" and the label reads "10元".
     */
    private void initData(int type) {
        if (info != null && info.getData().getFuelcard().size() > 0) {
            // This value is replaced a few lines below by the chosen card's id.
            oilId = info.getData().getFuelcard().get(0).getId() + "";
            kapian1_rest.setText("剩余" + info.getData().getFuelcard().get(0).getNum() + "张");
            kapian2_rest.setText("剩余" + info.getData().getFuelcard().get(1).getNum() + "张");
            // Glide loads each card picture and shows nodata_img if loading fails.
            GlideApp.with(this).load(info.getData().getFuelcard().get(0).getPic()).error(R.mipmap.nodata_img).into(kapian1Icon);
            GlideApp.with(this).load(info.getData().getFuelcard().get(1).getPic()).error(R.mipmap.nodata_img).into(kapian2Icon);
            OidCardRecieveBean.DataBean.FuelcardBean fuelcardBean;
            if (type == 1) {
                fuelcardBean = info.getData().getFuelcard().get(0);
            } else {
                fuelcardBean = info.getData().getFuelcard().get(1);
            }
            num = fuelcardBean.getNum() + "";
            oilType = fuelcardBean.getType();
            oilId = fuelcardBean.getId() + "";
            postageFee = fuelcardBean.getPostage() + "";
            postfee_txt.setText(postageFee + "元");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHANGE_ADDRESS:
                if (resultCode == RESULT_OK) {
                    callHttp();
                }
                break;
            case 200:
                if (data != null) {
                    // getDoubleExtra and getIntExtra return 0 for absent keys, while
                    // getStringExtra returns null, so integral can become null even though it
                    // starts as "0".
                    packageMoney = data.getDoubleExtra("packageMoney", 0);
                    sparePrice = data.getDoubleExtra("sparePrice", 0);
                    sorcePrice = data.getDoubleExtra("sorcePrice", 0);
                    month = data.getIntExtra("month", 0);
                    oil_item_id = data.getIntExtra("oil_item_id", 0);
                    zsy_oil_item_id = data.getIntExtra("zsy_oil_item_id", 0);
                    packageId = data.getStringExtra("packageId");
                    sale = data.getStringExtra("sale");
                    yuechongMoney = data.getStringExtra("yuechongMoney");
                    coupon_id = data.getStringExtra("coupon_id");
                    integral = data.getStringExtra("integral");

                    // For example, packageMoney 299.0, sparePrice 50.0, yuechongMoney "100" and
                    // month 12 display "￥299.0", "总计： ￥299.0", "(省50.0元)" and "月充100  12个月".
                    productOldPrice.setText("￥" + packageMoney);
                    moneyAll.setText("总计： ￥" + packageMoney);
                    economyTxt.setText("(省" + sparePrice + "元)");
                    select_oidpac.setText("月充" + yuechongMoney + "  " + month + "个月");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls every bound view field, so no view may be touched after this point.
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The selected card, 1 or 2. It starts at 1 so the first load fills from index 0, and the card
     * icon clicks change it before calling initData.
     */
    int type = 1;

    /**
     * One handler for all eight clickable views; the binding forwards each click here and the
     * switch routes by view id.
     */
    @OnClick({R.id.ic_back, R.id.confirm_exchange_btn, R.id.no_Address_view, R.id.have_Address_view, R.id.get_rule_txt, R.id.select_plan, R.id.kapian1_icon, R.id.kapian2_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.no_Address_view:
                // Both address rows open the same list with is_order true and request code
                // CHANGE_ADDRESS, so choosing an address ends in a reload.
                Intent intent = new Intent(this, ConsigeeAddressListAct.class);
                intent.putExtra("is_order", true);
                startActivityForResult(intent, CHANGE_ADDRESS);
                break;
            case R.id.have_Address_view:
                Intent intent2 = new Intent(this, ConsigeeAddressListAct.class);
                intent2.putExtra("is_order", true);
                startActivityForResult(intent2, CHANGE_ADDRESS);
                break;
            case R.id.get_rule_txt:
                // Opens the rules page in WebViewMarkAct, passing the page address and title as
                // extras.
                Intent intent3 = new Intent();
                intent3.putExtra("url", "https://api.fuelapp.example/v1/index/html5/id/5");
                intent3.putExtra("title", "领取规则");
                ActivityUtils.push(this, WebViewMarkAct.class, intent3);
                break;
            case R.id.confirm_exchange_btn:
                // The checks run in order: address, then package, then loaded info. The first one
                // that fails shows its toast and returns without building an order.
                if (address_id.equals("")) {
                    AppTools.toast("请先设置默认地址");
                    return;
                }
                if (StringUtil.isEmpty(packageId)) {
                    AppTools.toast("请先选择套餐");
                    return;
                }
                if (info == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // A card type of 1 sends oil_item_id as chosen. Any other type sends
                // zsy_oil_item_id from the package result instead.
                int itemId = oil_item_id;
                if (oilType != 1) {
                    itemId = zsy_oil_item_id;
                }
                Log.e("======", "oil_item_id: " + itemId);
                // Price and money both carry packageMoney, amount carries the monthly top-up
                // string, num is fixed at "1", and postage is the chosen card's value.
                OrderInfoBean order = new OrderInfoBean();
                order.setOil_id(oilId);
                order.setPrice(packageMoney + "");
                order.setAmount(yuechongMoney + "");
                order.setType(oilType + "");
                order.setTotal_periods(month + "");
                order.setSale(sale);
                order.setCoupon_id(coupon_id);
                order.setIntegral(integral);
                order.setAddr_id(address_id);
                order.setTitle("领取油卡");
                order.setNum("1");
                order.setMoney(packageMoney + "");
                order.setPostage(postageFee);
                order.setOil_item_id(itemId + "");
                Intent infoIntent = new Intent();
                // putExtra accepts the order object, so OrderInfoBean has to be Serializable or
                // Parcelable.
                infoIntent.putExtra("getOilcardInfo", order);
                ActivityUtils.push(this, PayAct.class, infoIntent);
                break;
            case R.id.select_plan:
                Intent planIntent = new Intent(this, OilCardPackageAct.class);
                // intentType 200 and request code 200 match the case in onActivityResult that
                // reads the package extras.
                planIntent.putExtra("intentType", 200);
                startActivityForResult(planIntent, 200);
                break;
            case R.id.kapian1_icon:
                // Both check marks are updated so only one card looks selected, and then the
                // fields are refilled from that card.
                type = 1;
                kapian1Select.setImageResource(R.mipmap.icon_check_true);
                kapian2Select.setImageResource(R.mipmap.icon_check_false);
                initData(type);
                break;
            case R.id.kapian2_icon:
                type = 2;
                kapian1Select.setImageResource(R.mipmap.icon_check_false);
                kapian2Select.setImageResource(R.mipmap.icon_check_true);
                initData(type);
                break;
        }
    }

    /**
     * Builds a popup from pop_rule_view and shows it centred over rl_view. The field is set first
     * because the exit button's listener dismisses the popup through it.
     */
    private void showPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                TextView view1 = (TextView) contentView.findViewById(R.id.content);
                TextView view2 = (TextView) contentView.findViewById(R.id.title);
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_rule_view).showInCenter(rl_view);

    }


}
