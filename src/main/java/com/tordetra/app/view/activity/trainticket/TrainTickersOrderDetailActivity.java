/*
 * Shows a train ticket order passed in through the launching Intent, runs a payment countdown, and
 * handles the screen's buttons. onCreate binds the views, starts the countdown, then fills the
 * trip fields, price and passenger list from Intent extras. Clicks arrive in onViewClicked, which
 * either opens the payment or schedule screen or asks for confirmation through initDialog.
 * Confirming a type 3 dialog posts a cancel request whose result reaches objectListener under
 * request id 1. The timer is cancelled in onDestroy.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.bean.TainOrderInfo;
import com.tordetra.app.bean.TrainPassengerInfo;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainTickersOrderDetailActivity extends AppCompatActivity {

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
    private int orderId;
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
    /**
     * Trip details from the "train_trip_info" extra; they stay null unless the "tainOrderInfo"
     * extra is present, which is why the schedule click checks them.
     */
    CheckAllTicketsBean.DataBean dataBean;
    private List<TrainPassengerInfo.DataBean> passengerInfo = null;
    /**
     * Order data from the Intent. The pay and cancel paths test it for null and show a toast
     * instead of failing.
     */
    private TainOrderInfo tainOrderInfo;
    private TrainTickersOrderDetailListAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * initDialog replaces this on every call, and the listeners read the field, so they always
     * dismiss the most recent dialog.
     */
    private AppDialog hintDialog;
    @BindView(R.id.kefu)
    TextView kefu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_tickers_order_detail);
        // Must come before any use of a bound field; every line after it touches the views.
        ButterKnife.bind(this);
        titleName.setText("订单详情");
        // 1800 seconds is 30 minutes. The countdown starts before initData, so it runs even when
        // the order extras are missing.
        startCountDownTime(1800);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Only the order extra is tested; the trip and passenger extras are read without a check,
        // so a missing trip extra would fail at the first dataBean call below.
        if (intent.getSerializableExtra("tainOrderInfo") != null) {
            dataBean = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("train_trip_info");
            passengerInfo = (List<TrainPassengerInfo.DataBean>) intent.getSerializableExtra("passengerInfo");
            tainOrderInfo = (TainOrderInfo) intent.getSerializableExtra("tainOrderInfo");
            // Appending an empty string turns the total into text for setText.
            price.setText(tainOrderInfo.getData().getTotal_pay_cash() + "");
            trainStartTime.setText(dataBean.getStartTime());
            trainEndTime.setText(dataBean.getEndTime());
            trainStartCity.setText(dataBean.getCurrentStartStationName());
            trainEndCity.setText(dataBean.getCurrentEndStationName());
            trainBanciTxt.setText(dataBean.getTrainNumber() + "");
            // The run time arrives as a string and is parsed to int. A non-numeric value throws
            // NumberFormatException here, during onCreate.
            trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(dataBean.getRunTime())));
            // The adapter receives its own list copied from the order's passengers; addAll throws
            // if that passenger list is null.
            List<TainOrderInfo.DataBean.PassengerBean> beanList = new ArrayList<>();
            beanList.addAll(tainOrderInfo.getData().getPassenger());
            adapter = new TrainTickersOrderDetailListAdapter(this);
            adapter.setList(beanList);
            trainOrderListview.setAdapter(adapter);
        }
    }

    private void startCountDownTime(int i) {
        //开始倒计时并且显示当前剩余时间
        //内部类方式实现
        countDownTimer = new CountDownTimer(i * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //这是倒计时中
                trainOrderRemainTime.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                //这是倒计时完毕
                trainOrderRemainTime.setText("倒计时结束，请您重新预定");

            }
        };
        countDownTimer.start();
    }

    /**
     * ButterKnife wires each listed id to this method when the activity is bound.
     */
    @OnClick({R.id.ic_back, R.id.chupiao_baozhang_btn, R.id.detail_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.kefu, R.id.huochepiao_jiantou_hui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back and cancel both pass type 3, so confirming either dialog posts the cancel
                // request.
                initDialog(3, "您还有一笔订单尚未支付 是否要退出?", "退出");
                break;
            case R.id.detail_btn:
                break;
            case R.id.cancel_order_btn:
                initDialog(3, "确定要取消订单吗", "确定");
                break;
            case R.id.pay_btn:
                if (tainOrderInfo != null) {
                    Intent intent = new Intent();
                    // PayAct receives the order number and the total price, the price as a string.
                    intent.putExtra("train_orderno", tainOrderInfo.getData().getOrderno());
                    intent.putExtra("trainPrice", tainOrderInfo.getData().getTotal_pay_cash() + "");
                    ActivityUtils.push(this, PayAct.class, intent);
                } else {
                    AppTools.toast("订单异常，请重试");
                }
                break;
            case R.id.kefu:
                // Type 2 reads the support phone number only when the user confirms.
                initDialog(2, "是否要拨打客服电话", "拨打");
                break;
            case R.id.huochepiao_jiantou_hui:
                if (dataBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("train_number", dataBean.getTrainNumber());
                    intent.putExtra("date", dataBean.getDate());
                    ActivityUtils.push(this, TrainScheduleActivity.class, intent);
                }
                break;
        }
    }

    /**
     * type picks the confirm action: 1 finishes the activity, 2 calls support, 3 cancels the
     * order, and any other value only dismisses. hint is the body text and ensuere the confirm
     * button label.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the switch, so the dialog closes whichever branch runs, even
                // the early break in case 3.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        // The stored number defaults to an empty string, which the check below
                        // treats as no number and reports with a toast.
                        String kefu_phone = (String) SPUtil.get(TrainTickersOrderDetailActivity.this, "kefu_phone", "");
                        if (StringUtil.isEmpty(kefu_phone)) {
                            AppTools.toast("暂无客服电话");
                        } else {
                            AppTools.callTel(TrainTickersOrderDetailActivity.this, kefu_phone);
                        }
                        break;
                    case 3:
                        if (tainOrderInfo == null) {
                            AppTools.toast("订单异常，请重试");
                            break;
                        }
                        // This request is added with id 1 further down, which objectListener maps
                        // to the cancel result.
                        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example/v1/order/transport_order_cancel", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // The user id is read from the shared user info when the request is built.
                        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
                        request.add("orderno", tainOrderInfo.getData().getOrderno());
                        // Id 1 routes the response to case 1 in objectListener.
                        CallServer.getRequestInstance().add(TrainTickersOrderDetailActivity.this, 1, request, objectListener, true, true);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created in onCreate, so the null guard only matters if that did not run.
        // Cancelling stops onTick from writing to a destroyed activity's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Instance field initializers run before onCreate, so the listener exists by the time any
     * dialog can send a request.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Logs the raw response body under a tag meaning "confirm order".
            Log.e("确认订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 1:
                    // Success is judged by the "code" field in the JSON body, not by the HTTP
                    // status.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast("取消成功");
                        TrainTickersOrderDetailActivity.this.finish();
                    } else {
                        // On any other code the server's message is shown and the activity stays
                        // open.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Uses the exception message when present, otherwise the exception's toString, so the
            // toast always has text.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
}
