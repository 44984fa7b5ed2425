/*
 * Shows one traffic-violation record passed in the launching Intent under "wzInfo", adds its
 * service fee, late fee and fine into a total, and on the pay button posts an order query to the
 * server. onCreate binds the views and calls setInfo, which fills the text views and sets total.
 * The click handler checks info and its canHandle flag before callConfirmHttp sends the request
 * with what code 0. objectListener parses a successful reply into bean, then opens PayAct with the
 * order number and total when the record has no files, or otherwise UploadDocumentsAct with the
 * record, the confirmed order data and the price.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.CarInquiryDeailBean;
import com.tordetra.app.bean.WeiZhangOrderInfo;
import com.tordetra.app.bean.WzConfirmOrderBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.math.BigDecimal;

public class MyTrafficVQApplyOrderAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;
    //支付按钮
    @BindView(R.id.recharge)
    TextView recharge;

    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;

    //时间
    @BindView(R.id.wz_time)
    TextView wzTime;
    //地址
    @BindView(R.id.wz_place)
    TextView wzPlace;
    //行为
    @BindView(R.id.wz_act)
    TextView wzAct;
    //滞纳金
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;
    //服务费
    @BindView(R.id.wz_service)
    TextView wzService;
    //扣分、罚款
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;
    //合计
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;
    //总计
    @BindView(R.id.money_all)
    TextView moneyAll;

    /**
     * 车辆详情
     */
    CarInquiryDeailBean.DataBean info;

    /**
     * Sum computed in setInfo; it stays 0.0 when no "wzInfo" extra arrives, but then info is null
     * and the pay click never sends a request.
     */
    private double total;

    /**
     * Filled by objectListener from a reply whose JSON code is 200, and read right after in the
     * same callback.
     */
    private WzConfirmOrderBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_apply_order);
        // Must follow setContentView so the bound ids exist, and must come before setInfo touches
        // any view field.
        ButterKnife.bind(this);
        titleName.setText("提交订单");
        // Without this extra, info stays null, the screen shows only the title, and the pay click
        // toasts an error instead of calling the server.
        if (getIntent().getSerializableExtra("wzInfo") != null) {
            info = (CarInquiryDeailBean.DataBean) getIntent().getSerializableExtra("wzInfo");
            setInfo();
        }
    }

    @OnClick({R.id.ic_back, R.id.recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MyTrafficVQApplyOrderAct.this);
                break;
            case R.id.recharge:

                if (info != null) {
                    // Records flagged as not handleable never reach the server; the user only sees
                    // a toast.
                    if (info.isCanHandle()) {
                        callConfirmHttp();
                    } else {
                        AppTools.toast("该订单暂不支持支付，如有疑问，请咨询客服");
                    }

                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
        }
    }


    /**
     * 生成订单查询
     */
    private void callConfirmHttp() {
        // Missing user info is treated as logged out, so the user is sent to LoginAct and no
        // request is built.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();

            String url = "https://api.trafficpay.example/v1/order/wz_query_order";
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Every order field is copied from the displayed record as-is, so the server sees the
            // same values shown on screen.
            request.add("car_no", info.getCarNo());
            request.add("record_id", info.getRecordId());
            request.add("code", info.getCode());
            request.add("start_time", info.getTime());
            request.add("address", info.getAddress());
            request.add("behavior", info.getBehavior());
            request.add("branch", info.getDeductPoint());
            request.add("branch_type", info.getDeductPointType());


            // The what value 0 is what routes the reply to case 0 in objectListener; any other
            // value would be ignored there.
            CallServer.getRequestInstance().add(MyTrafficVQApplyOrderAct.this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(MyTrafficVQApplyOrderAct.this, LoginAct.class);
        }
    }

    /**
     * 请求接口
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询违规车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success is judged by the code inside the JSON body, not the HTTP status; any
                    // other code shows the server's "message" text.
                    if (jsonObject.optInt("code") == 200) {

                        bean = gson.fromJson(jsonObject.toString(), WzConfirmOrderBean.class);

                        // An empty files value sends the user straight to payment; otherwise
                        // documents are uploaded first, and the record and price travel along.
                        if (StringUtil.isEmpty(info.getFiles())){
                            WeiZhangOrderInfo orderInfo = new WeiZhangOrderInfo();
                            // Price is the double's string form, so a total of 215 is sent as
                            // "215.0".
                            orderInfo.setPrice(total+"");
                            orderInfo.setOrderno(bean.getData().getOrderno());
                            Intent intent = new Intent();
                            intent.putExtra("weizhang_order",orderInfo);
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this,PayAct.class,intent);
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("wzInfo", info);
                            intent.putExtra("confirmOrderBean", bean.getData());
                            intent.putExtra("price", total + "");
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this, UploadDocumentsAct.class,intent);
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when it carries no message, so the toast is
            // never empty text from a null message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    //设置数据
    private void setInfo() {
        wzTime.setText(info.getTime());
        wzCarNum.setText(info.getCarNo());
        shippingAddressTxt.setText("" + info.getAddress());
        wzPlace.setText(info.getCityName() + info.getAddress());
        wzAct.setText(info.getBehavior());
        wzZhinajin.setText("￥" + info.getZhinajin());
        wzService.setText("￥" + info.getServiceFee());
        wzKoufen.setText("扣分：" + info.getDeductPoint()+"       "+"罚款：￥" + info.getFine());

        // Each fee string must parse as a number; a non-numeric string throws
        // NumberFormatException and a null throws NullPointerException, both inside onCreate.
        double fuwufei = Double.parseDouble(info.getServiceFee());
        double zhinajin = Double.parseDouble(info.getZhinajin());
        double fakuan = Double.parseDouble(info.getFine());

        // BigDecimal.valueOf uses each double's shortest decimal form, so fees "20", "0.1" and
        // "200" sum to exactly 220.1 rather than picking up binary rounding noise.
        total = BigDecimal.valueOf(fuwufei).add(BigDecimal.valueOf(zhinajin)).add(BigDecimal.valueOf(fakuan)).doubleValue();

        // Both labels show the same total; a whole amount prints with a trailing ".0".
        wzTotalMoney.setText("合计: ￥" + total+"");
        moneyAll.setText("总计: ￥" + total + "");
    }

}
