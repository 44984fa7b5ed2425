/*
 * Runs the direct oil-card top-up screen. It loads the user's oil cards, the top-up amount options
 * and the coupon count in one POST, lets the user pick a card, an amount and optionally a coupon,
 * then hands an order to the payment screen. Each onResume posts the request and builds a new grid
 * adapter over mList. A successful response refills mList and memberOilBeanList in place and calls
 * initData to show the selected card. Picking an amount sets price, sorcePrice, sparePrice and
 * gt_money and posts again; the card and coupon pickers report back through onActivityResult, and
 * the recharge button reads the selection state built up this way.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import com.tordetra.app.bean.OidCardStraightBean;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.view.adapter.OidCardStraightAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OilCardStraightAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView title_right_btn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.add_oidcard)
    TextView addOidcard;
    @BindView(R.id.get_oidcard)
    TextView getOidcard;
    @BindView(R.id.no_oidcard_view)
    LinearLayout noOidcardView;
    @BindView(R.id.oidcard_name)
    TextView oidcardName;
    @BindView(R.id.oidcard_num)
    TextView oidcardNum;
    @BindView(R.id.oid_icon)
    ImageView oid_icon;
    @BindView(R.id.have_oidcard_view)
    RelativeLayout haveOidcardView;
    @BindView(R.id.coupon_count)
    TextView couponCount;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.economy_txt)
    TextView economy_txt;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.my_coupon_view)
    LinearLayout my_coupon_view;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * Read again from the stored user info on every request.
     */
    private String uid;
    /**
     * Amount options shown in the grid; passed to each new adapter and refilled in place on every
     * successful response.
     */
    List<OidCardStraightBean.DataBean.OilBean> mList = new ArrayList<>();
    /**
     * The user's saved oil cards; when empty, initData shows the add/get card view instead.
     */
    List<OidCardStraightBean.DataBean.MemberOilBean> memberOilBeanList = new ArrayList<>();
    private OidCardStraightAdapter adapter;
    private OidCardStraightBean bean;
    /**
     * Passed as the last flag to CallServer with each request; true until the first amount is
     * picked, then false for every later request.
     */
    boolean isLoading = true;
    /**
     * Sent as the page number, with page_size fixed at 10.
     */
    int page = 1;
    /**
     * Id of the selected card as a string; empty means no card is chosen, and recharge then
     * refuses to continue.
     */
    private String oilId = "";
    /**
     * Empty means no coupon; cleared on every amount pick.
     */
    private String coupon_id = "";
    /**
     * Face price of the last picked amount, posted as gt_money; 0 before any pick.
     */
    private double gt_money;
    /**
     * The picked amount option; null until the first grid click, and both coupon picking and
     * recharge refuse to continue while it is null.
     */
    private OidCardStraightBean.DataBean.OilBean oilSelectInfo;
    /**
     * Face price of the picked amount, parsed from getPrice.
     */
    private double sorcePrice;
    /**
     * Savings shown to the user: sorcePrice minus price.
     */
    private double sparePrice;
    /**
     * Amount to pay: the discounted price, less the coupon money when a coupon is chosen.
     */
    private double price;
    /**
     * Item id sent with the order, taken from the picked amount according to the card type.
     */
    private int oil_item_id;
    /**
     * Type of the selected card: 1 selects getOil_item_id, any other value selects
     * getZsy_oil_item_id.
     */
    private int oilType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card_straight);
        ButterKnife.bind(this);
        titleName.setText("油卡直充");
        title_right_btn.setVisibility(View.GONE);

    }

    /**
     * Runs on first show and on every return, including from the pickers and the add/get card
     * screens, so the card list and coupon count are fetched again. onActivityResult runs before
     * onResume, so a card chosen in the picker has already set oilId when this refetch reaches
     * initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callHttp();
        initRecycler();
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("油卡直充", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only request 0 is handled, and its data is replaced only when the body's
                    // code is 200.
                    if (jsonObject.optInt("code") == 200) {
                        // Kept for the coupon count and integral that the click handlers read
                        // later.
                        bean = gson.fromJson(jsonObject.toString(), OidCardStraightBean.class);
                        if (rcyview != null) {
                            // Cleared before adding, so a repeat fetch replaces the old entries
                            // rather than appending to them.
                            mList.clear();
                            memberOilBeanList.clear();
                            mList.addAll(bean.getData().getOil());
                            memberOilBeanList.addAll(bean.getData().getMember_oil());
                            rcyview.completeRefresh();
                            // initData runs before the adapter is notified, so the card view and
                            // the coupon count update together with the grid.
                            initData();
                            adapter.notifyDataSetChanged();
                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };


    /**
     * Posts uid, token, page, page size 10 and gt_money as request 0; the reply goes to
     * objectListener. Without stored user info it only shows the not-logged-in toast and sends
     * nothing.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.fuelapp.example/v1/index/oil", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page", page);
            request.add("page_size", 10);
            request.add("gt_money", gt_money);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }


    /**
     * The card picked earlier stays selected while the user still has it; otherwise the first
     * member card becomes the default: its id and type are set as the current selection.
     * With no cards, the add/get card view is shown instead.
     */
    private void initData() {
        if (memberOilBeanList.size() > 0) {
            int c = 0; // the card picked earlier, while the user still has it
            // With oilId "7" and card ids 3 and 7, c becomes 1; with an empty oilId no id matches
            // and c stays 0. When several ids match, the last one wins.
            for (int k = 0; k < memberOilBeanList.size(); k++) if (oilId.equals(memberOilBeanList.get(k).getId() + "")) c = k;
            haveOidcardView.setVisibility(View.VISIBLE);
            noOidcardView.setVisibility(View.GONE);
            oidcardName.setText(memberOilBeanList.get(c).getName());
            oidcardNum.setText(memberOilBeanList.get(c).getCardno());
            // Writing back the shown card's id makes it the card that recharge sends, including
            // when the first card was taken as the default.
            oilId = memberOilBeanList.get(c).getId() + "";
            // The type set here decides which item id the next amount pick uses.
            oilType = memberOilBeanList.get(c).getType();
            GlideApp.with(OilCardStraightAct.this).load(memberOilBeanList.get(c).getPic())
                    .error(R.mipmap.shiyou2)
                    .into(oid_icon);

        } else {
            haveOidcardView.setVisibility(View.GONE);
            noOidcardView.setVisibility(View.VISIBLE);

        }
        // Shows the coupon count from the response unless a coupon is chosen.
        if (StringUtil.isEmpty(coupon_id)) couponCount.setText(bean.getData().getCoupon() + "张");
    }


    /**
     * Sets up a three-column grid over mList with pull refresh and load more turned off, and wires
     * amount picks. It is called from onResume, so a new adapter replaces the old one on each
     * resume.
     */
    private void initRecycler() {
        adapter = new OidCardStraightAdapter(OilCardStraightAct.this, mList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(OilCardStraightAct.this, 3);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener(new OidCardStraightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A face price of "100" with a discounted price of "95" gives price 95, sorcePrice
                // 100 and sparePrice 5.
                oilSelectInfo = mList.get(position);
                price = Double.parseDouble(oilSelectInfo.getDis_price());
                coupon_id = ""; // a new amount drops the coupon chosen for the old one
                sorcePrice = Double.parseDouble(oilSelectInfo.getPrice());
                // The item id depends on the card type held at click time; picking a card
                // afterwards repeats this choice in onActivityResult.
                if (oilType == 1) {
                    oil_item_id = oilSelectInfo.getOil_item_id();
                } else {
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }
                sparePrice = sorcePrice - price;
                moneyAll.setText("总计： ￥" + AppTools.scienceTurnNum(price));
                economy_txt.setText("(省" + AppTools.scienceTurnNum(sparePrice) + "元)");
                // The re-post carries the face price as gt_money. Because coupon_id was just
                // cleared, initData shows the fresh coupon count from that response.
                gt_money = sorcePrice;
                isLoading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);

    }


    /**
     * Request 100 is the card picker; every other request code, which in this class means the
     * coupon picker's 200, is handled as a coupon pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception in either branch, such as one caused by a null data intent, is caught and
        // dropped; assignments made before it stay in place.
        try {
            if (requestCode == 100) {
                String name = data.getStringExtra("name");
                String num = data.getStringExtra("num");
                String imgUrl = data.getStringExtra("imgUrl");
                // Storing the picked id lets the refetch in the following onResume keep this card
                // selected in initData.
                oilId = data.getStringExtra("oilId");
                oilType = data.getIntExtra("oilType", 0);
                haveOidcardView.setVisibility(View.VISIBLE);
                noOidcardView.setVisibility(View.GONE);
                oidcardName.setText(name);
                oidcardNum.setText(num);
                GlideApp.with(OilCardStraightAct.this).load(imgUrl)
                        .error(R.mipmap.shiyou2)
                        .into(oid_icon);
                if (oilType == 1) {
                    oil_item_id = oilSelectInfo.getOil_item_id();
                } else {
                    oil_item_id = oilSelectInfo.getZsy_oil_item_id();
                }
            } else {
                coupon_id = data.getStringExtra("coupon_id");
                double couponMoney = Double.parseDouble(data.getStringExtra("money"));
                // The price starts from the discounted price rather than the current price, so a
                // second coupon replaces the first instead of stacking. For example, discounted 95
                // and coupon 10 give price 85, and with face price 100 the savings are 15.
                price = Double.parseDouble(AppTools.scienceTurnNum(Double.parseDouble(oilSelectInfo.getDis_price()) - couponMoney));
                sparePrice = sorcePrice - price;
                couponCount.setText("已选" + couponMoney + "元优惠券");
                moneyAll.setText("总计： ￥" + AppTools.scienceTurnNum(price));
                economy_txt.setText("(省" + AppTools.scienceTurnNum(sparePrice) + "元)");
            }
        } catch (Exception e) {
        }
    }

    /**
     * title_right_btn is bound here but has no case below, so its clicks do nothing; onCreate also
     * hides it.
     */
    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.add_oidcard, R.id.get_oidcard, R.id.have_oidcard_view, R.id.my_coupon_view, R.id.recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.add_oidcard:
                ActivityUtils.push(OilCardStraightAct.this, AddOilCardAct.class);
                break;
            case R.id.get_oidcard:
                ActivityUtils.push(OilCardStraightAct.this, GetOilCardAct.class);
                break;
            case R.id.have_oidcard_view:
                Intent intent = new Intent();
                intent.setClass(OilCardStraightAct.this, MyOilCardListAct.class);
                // Opens the card list with extra oid 1; the chosen card comes back under request
                // code 100.
                intent.putExtra("oid", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.my_coupon_view:
                // bean stays null until a response with code 200 arrives, so neither the coupon
                // branch nor recharge can proceed before that.
                if (bean == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                if (bean.getData().getCoupon() != 0) {
                    if (oilSelectInfo == null) {
                        AppTools.toast("请选择充值金额");
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(OilCardStraightAct.this, SelectCouponAct.class);
                    intent.putExtra("use_num", 0);
                    intent.putExtra("class_type", 2);
                    // The face price of the chosen amount, passed as a string.
                    intent.putExtra("price", sorcePrice + "");
                    startActivityForResult(intent, 200);
                } else {
                    AppTools.toast("暂无优惠券");
                }

                break;
            case R.id.recharge:
                if (bean == null) {
                    AppTools.toast("系统异常，请重新登陆尝试");
                    return;
                }
                // The checks run in order: response loaded, card chosen, amount chosen.
                if (StringUtil.isEmpty(oilId)) {
                    AppTools.toast("请添加油卡");
                    return;
                }
                if (oilSelectInfo == null) {
                    AppTools.toast("请选择充值金额");
                    return;
                }

                Log.e("======", "oil_item_id: " + oil_item_id);

                // The order carries the card id, the payable price, the face amount, the item id,
                // the coupon id (empty when none) and the integral from the last response. Type
                // "1", one period and sale "0" are fixed.
                OrderInfoBean order = new OrderInfoBean();
                order.setOil_id(oilId);
                order.setPrice(price + "");
                order.setAmount(oilSelectInfo.getPrice() + "");
                order.setType("1");
                order.setTotal_periods("1");
                order.setSale("0");
                order.setCoupon_id(coupon_id);
                order.setOil_item_id(oil_item_id + "");
                order.setIntegral(bean.getData().getIntegral() + "");
                intent = new Intent();
                intent.putExtra("cardOrderInfo", order);
                ActivityUtils.push(OilCardStraightAct.this, PayAct.class, intent);


                break;
        }
    }
}
