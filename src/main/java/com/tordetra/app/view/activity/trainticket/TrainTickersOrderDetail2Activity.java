/*
 * Shows one order from the serialized orderInfo extra, with no fetch, filling status, amount,
 * route, train number, run time and passengers. An unpaid order (state 2 with status 0) shows the
 * pay and cancel buttons and counts down to 1800 seconds after the order's create_time. Once that
 * time has passed, whether at load or when the timer ends, the pay button is hidden. Cancel and
 * customer-service taps both go through initDialog. On confirm it either dials a stored phone
 * number or posts a cancel request whose listener closes the screen on success. onDestroy cancels
 * the timer.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.R;
import com.tordetra.app.bean.TrainTicketOrderListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.utils.library.TimeUtils;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.adapter.TrainTickersOrderDetailListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 出行订单详情 (订单列表的一行, extra orderInfo): 状态, 金额, 行程, 乘客; 待支付时显示剩余支付时间, 付款和取消.
 */
public class TrainTickersOrderDetail2Activity extends AppCompatActivity {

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
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.chupiao_baozhang_btn)
    TextView chupiaoBaozhangBtn;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.detail_btn)
    TextView detailBtn;
    @BindView(R.id.train_order_remain_t)
    TextView trainOrderRemainT;
    @BindView(R.id.train_order_remain_time)
    TextView trainOrderRemainTime;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_order_listview)
    ListView trainOrderListview;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.btn_view)
    RelativeLayout btn_view;
    @BindView(R.id.daojishi_view)
    RelativeLayout daojishi_view;
    @BindView(R.id.order_detail_intro)
    TextView order_detail_intro;

    /**
     * Null when the extra is absent, in which case setInfo is skipped and the views keep their
     * layout defaults.
     */
    private TrainTicketOrderListBean.DataBean info;
    /**
     * Created only when payment time remains, so it can be null; onDestroy checks for that before
     * cancelling.
     */
    private CountDownTimer countDownTimer;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_tickers_order_detail2);
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        info = (TrainTicketOrderListBean.DataBean) getIntent().getSerializableExtra("orderInfo");
        if (info != null) {
            setInfo();
        }
    }

    private void setInfo() {
        orderState.setText(info.getStatus_text());
        price.setText(info.getTotal_pay_cash());
        trainStartCity.setText(info.getStart_addr());
        trainEndCity.setText(info.getEnd_addr());
        trainStartTime.setText(info.getStart_time());
        trainEndTime.setText(info.getEnd_time());
        trainBanciTxt.setText(info.getTrain_number());
        // run_time comes as a string and is parsed to int before formatting; a non-numeric value
        // throws NumberFormatException.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(info.getRun_time())));
        order_detail_intro.setText("订单号：" + info.getOrderno() + "\n出发日期：" + info.getDate());
        if (info.getPassenger() != null) {
            TrainTickersOrderDetailListAdapter adapter = new TrainTickersOrderDetailListAdapter(this);
            adapter.setList(info.getPassenger());
            trainOrderListview.setAdapter(adapter);
        }
        // Only this state and status pair counts as awaiting payment; every other order hides the
        // buttons and the countdown.
        boolean unpaid = info.getState() == 2 && info.getStatus() == 0;
        btn_view.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        daojishi_view.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid) {
            // create_time is read as epoch seconds and compared with the current time in seconds.
            // Example: create_time 1000 and now 2500 give 1000 + 1800 - 2500 = 300 seconds left.
            long left = Long.parseLong(info.getCreate_time()) + 1800 - System.currentTimeMillis() / 1000;
            // The window has already closed, so no timer starts and payment is hidden at once.
            if (left <= 0) {
                trainOrderRemainTime.setText("倒计时结束，请您重新预定");
                payBtn.setVisibility(View.GONE);
            } else {
                // Runs for the remaining time in milliseconds and ticks each second; 300 seconds
                // left becomes 300000 ms.
                countDownTimer = new CountDownTimer(left * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows whole seconds left; 299500 ms displays as 299.
                        trainOrderRemainTime.setText(millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        trainOrderRemainTime.setText("倒计时结束，请您重新预定");
                        payBtn.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @OnClick({R.id.ic_back, R.id.chupiao_baozhang_btn, R.id.detail_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.kefu, R.id.huochepiao_jiantou_hui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.cancel_order_btn:
                initDialog(3, "确定要取消订单吗", "确定");
                break;
            case R.id.pay_btn:
                Intent intent = new Intent();
                intent.putExtra("train_orderno", info.getOrderno());
                intent.putExtra("trainPrice", info.getTotal_pay_cash() + "");
                ActivityUtils.push(this, PayAct.class, intent);
                break;
            case R.id.kefu:
                initDialog(2, "是否要拨打客服电话", "拨打");
                break;
            case R.id.huochepiao_jiantou_hui:
                // Opens the train schedule for this order's train number and date, only when an
                // order was passed in.
                if (info != null) {
                    Intent schedule = new Intent();
                    schedule.putExtra("train_number", info.getTrain_number());
                    schedule.putExtra("date", info.getDate());
                    ActivityUtils.push(this, TrainScheduleActivity.class, schedule);
                }
                break;
        }
    }

    /**
     * Builds a new dialog on each call and stores it in the field so both button listeners can
     * dismiss it. Type 2 dials customer service, and type 3 cancels the order.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 2) {
                    // The phone number comes from stored preferences, defaulting to empty, which
                    // shows a notice instead of dialling.
                    String kefu_phone = (String) SPUtil.get(TrainTickersOrderDetail2Activity.this, "kefu_phone", "");
                    if (StringUtil.isEmpty(kefu_phone)) {
                        AppTools.toast("暂无客服电话");
                    } else {
                        AppTools.callTel(TrainTickersOrderDetail2Activity.this, kefu_phone);
                    }
                } else if (type == 3 && SharedInfo.getInstance().getUserInfoBean() != null) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/order/transport_order_cancel", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                    request.add("orderno", info.getOrderno());
                    // Uses request id 1 and objectListener, which closes this screen when the
                    // cancel succeeds.
                    CallServer.getRequestInstance().add(TrainTickersOrderDetail2Activity.this, 1, request, objectListener, true, true);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 200) {
                AppTools.toast("取消成功");
                finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's own message as the failure notice.
            AppTools.toast(exception.getMessage());
        }
    };
}
