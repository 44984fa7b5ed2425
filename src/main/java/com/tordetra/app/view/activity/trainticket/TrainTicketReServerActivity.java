/*
 * Shows a chosen train trip and seat, collects passengers and a contact, then books the tickets
 * through a chain of POST requests. Trip data arrives as intent extras and fills the header, and
 * each resume fetches an item id that the booking request later sends. Passengers come back from a
 * selection screen through onActivityResult and drive the list and the total price. Booking runs
 * as request code 1 and then code 2 through one shared listener: create the order, then poll its
 * status every three seconds until it is issued, refused, or 25 retries have passed, after which
 * code 3 cancels it. A loading popup stays up during the chain and is dismissed when the order is
 * issued or refused, when the cancel succeeds, or when a request fails.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.tordetra.app.R;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.bean.TainOrderInfo;
import com.tordetra.app.bean.TrainPassengerInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.MyListView;
import com.tordetra.app.utils.ObjectSaveUtil;
import com.tordetra.app.utils.PopWindowUtils;
import com.tordetra.app.utils.StringUtil;
import com.tordetra.app.utils.library.TimeUtils;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.TrainNumberReserveListAdapter;
import com.tordetra.app.view.adapter.TrainOrderPopAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预定车票详情
 */
public class TrainTicketReServerActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_reserve_add_user)
    LinearLayout trainReserveAddUser;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.train_reserve_listview)
    MyListView trainReserveListview;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;
    @BindView(R.id.train_ticket_intro2)
    TextView trainTicketIntro2;
    @BindView(R.id.edit_name)
    TextView edit_name;
    @BindView(R.id.edit_phone)
    TextView edit_phone;
    @BindView(R.id.total_people_count)
    TextView total_people_count;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;
    @BindView(R.id.buy_tickets_intro)
    TextView buyTicketsIntro;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.train_ticket_intro1)
    LinearLayout trainTicketIntro1;
    @BindView(R.id.book_agreement_btn)
    TextView book_agreement_btn;
    @BindView(R.id.train_tickers_reserve_view)
    LinearLayout train_tickers_reserve_view;
    /**
     * Trip passed in as the "seatData" extra; it stays null when that extra is absent, which the
     * schedule and booking clicks check before using it.
     */
    private CheckAllTicketsBean.DataBean dataBean;
    /**
     * Loading popup created by showLoadingPop; the listener and onDestroy dismiss it through this
     * reference.
     */
    PopWindowUtils pop;
    PopWindowUtils popWindowUtils;
    /**
     * Latest status-poll request, kept so the timeout path and onDestroy can cancel it.
     */
    private Request<JSONObject> trainRequest;
    /**
     * Number of status retries since the current booking started; callReserveHttp resets it to 0.
     */
    private int count;
    private TrainPassengerInfo passengerInfo = null;
    /**
     * Passengers to book; onActivityResult replaces the whole list, and an empty list blocks
     * booking.
     */
    private List<TrainPassengerInfo.DataBean> trainInfos = new ArrayList<>();
    private int position;
    /**
     * Static, so these are shared by every instance of the screen; initView overwrites them only
     * when "seatData" is present.
     */
    public static String seatName = "", seatPrice = "", date = "";
    private Request<JSONObject> request;
    /**
     * Filled from the reply to request code 0; it stays "" until that reply arrives, and booking
     * sends whatever it holds at that moment.
     */
    String item_id_train = "";
    private TainOrderInfo info;
    /**
     * Passengers of the issued order, shown by showOrderPop's list.
     */
    List<TainOrderInfo.DataBean
            .PassengerBean> passengerBeanList = new ArrayList<>();
    /**
     * Order number from the booking reply; both the status poll and the cancel send it.
     */
    private String orderno = "";
    /**
     * Runs the delayed status retries; onDestroy clears anything still pending on it.
     */
    private final Handler pollHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_re_server);
        ButterKnife.bind(this);
        titleName.setText("车次详情");
        initView();
    }

    private void initView() {
        trainTicketIntro1.setVisibility(View.GONE);
        trainTicketIntro2.setVisibility(View.GONE);
        trainTicketIntro3.setVisibility(View.VISIBLE);
        book_agreement_btn.setText("请阅读<火车票代订协议>");
        Intent intent = getIntent();
        // Without this extra the header stays empty and dataBean stays null.
        if (intent.getSerializableExtra("seatData") != null){
            dataBean = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("seatData");
            // Defaults to 0 when the extra is missing.
            position = getIntent().getIntExtra("position",0);
            seatName = intent.getStringExtra("seatName");
            seatPrice = intent.getStringExtra("seatPrice");
            date = dataBean.getDate();
            titleName.setText(date);
            initSetting();
            ObjectSaveUtil.saveObject(this,dataBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the passenger picker, so item_id_train
        // is fetched again each time the screen comes back.
        getTrainPNumHttp();
    }

    private void getTrainPNumHttp() {
        // Sent with no parameters; its reply is handled under what code 0 in objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-booking.example/v1/fuli/train_items_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initSetting(){
        trainStartTime.setText(dataBean.getStartTime());
        trainEndTime.setText(dataBean.getEndTime());
        // runTime must be a whole-number string, since Integer.parseInt throws
        // NumberFormatException otherwise; TimeUtils.change formats that integer for display.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(dataBean.getRunTime())));
        trainStartCity.setText(dataBean.getCurrentStartStationName());
        trainEndCity.setText(dataBean.getCurrentEndStationName());
        trainBanciTxt.setText(dataBean.getTrainNumber());
        trainReserveType.setText(seatName);
        trainReservePrice.setText("￥" + seatPrice);
    }

    @OnClick({R.id.train_reserve_add_user, R.id.schedule_btn, R.id.recharge, R.id.ic_back, R.id.buy_intro_txt, R.id.book_agreement_btn, R.id.huochepiao_jiantou_hui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.train_reserve_add_user:
                Intent intent = new Intent(TrainTicketReServerActivity.this,TrainSelectPassengerActivity.class);
                // Request code 100 is the one onActivityResult matches to read the returned
                // passenger list.
                startActivityForResult(intent,100);
                break;
            //去往列车时刻表
            case R.id.schedule_btn:
                if (dataBean != null) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("train_number", dataBean.getTrainNumber());
                    intent1.putExtra("date", date);
                    ActivityUtils.push(TrainTicketReServerActivity.this, TrainScheduleActivity.class, intent1);
                }
                break;
            case R.id.recharge:
                // The checks run in order and the first one that fails shows its toast and
                // returns, so the user sees one message at a time and no request is sent.
                if (trainInfos.size() == 0) {
                    AppTools.toast("请添加乘客信息");
                    return;
                }
                if (dataBean==null) {
                    AppTools.toast("火车票信息异常");
                    return;
                }

                if (StringUtil.isEmpty(edit_name.getText().toString())) {
                    AppTools.toast("请输入联系人姓名");
                    return;
                }

                if (StringUtil.isEmpty(edit_phone.getText().toString())) {
                    AppTools.toast("请输入联系人电话");
                    return;
                }
                callReserveHttp();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.buy_intro_txt:
                Intent intent2 = new Intent();
                intent2.putExtra("url","https://api.travel-booking.example/v1/index/html5?id=12");
                intent2.putExtra("title","购买须知");
                ActivityUtils.push(this,WebViewMarkAct.class,intent2);
                break;
            case R.id.book_agreement_btn:
                Intent intent3 = new Intent();
                intent3.putExtra("url", "https://api.travel-booking.example/v1/index/html5/id/19");
                intent3.putExtra("title", "火车票代订协议");
                ActivityUtils.push(this,WebViewMarkAct.class,intent3);
                break;
        }
    }
    /**
     * Each call builds a new popup and replaces the pop reference; it is made non-focusable and
     * shown centred over the root booking view.
     */
    private void showLoadingPop() {
        pop = new PopWindowUtils(this);
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindow.setFocusable(false);
            }
        }).setConView(R.layout.loading_pop).showInCenter(train_tickers_reserve_view);
    }

    private void callReserveHttp() {
        showLoadingPop();
        // Resets the retry counter so every new booking gets the full 25 status retries.
        count = 0;
        StringBuilder passengers = new StringBuilder();
        // Each passenger becomes "name,phone,idcard,seat", joined with ";" and with no trailing
        // separator; two passengers give "A,p1,id1,seat;B,p2,id2,seat".
        for (int i = 0; i < trainInfos.size(); i++) {
            passengers.append(trainInfos.get(i).getName() + "," + trainInfos.get(i).getPhone() + "," + trainInfos.get(i).getId_card() + "," +seatName);
            if (i != trainInfos.size() - 1) {
                passengers.append(";");
            }
        }
        Log.e("======", "passengers: " + trainInfos.size());
        request = NoHttp.createJsonObjectRequest("https://api.travel-booking.example/v1/order/train_order_create", RequestMethod.POST);
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("start_addr",dataBean.getCurrentStartStationName());
        request.add("end_addr",dataBean.getCurrentEndStationName());
        request.add("date",date);
        request.add("train_number",dataBean.getTrainNumber());
        request.add("start_time",dataBean.getStartTime());
        request.add("contact_name", edit_name.getText().toString());
        request.add("contact_tel", edit_phone.getText().toString());
        request.add("passagers", passengers.toString());
        request.add("item_id_train",item_id_train);
        // What code 1: a 200 reply stores orderno and starts the status poll, and any other code
        // dismisses the popup.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }

    //查询出票超时后取消订单
    private void callCancelHttp(){
        // Reached only after the poll gives up with a non-empty order number; what code 3 handles
        // the reply.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-booking.example/v1/order/transport_order_cancel", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        request.add("orderno",orderno);
        CallServer.getRequestInstance().add(this,3,request,objectListener,true,true);
    }

    private void callIsSuccessHttp(){
        // Every call creates a new request and replaces trainRequest, so a later cancel hits the
        // most recent poll.
        trainRequest = NoHttp.createJsonObjectRequest("https://api.travel-booking.example/v1/order/transport_order_status_save", RequestMethod.POST);
        trainRequest.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        trainRequest.add("token", SharedInfo.getInstance().gettToken());
        trainRequest.add("orderno",orderno);
        CallServer.getRequestInstance().add(this, 2, trainRequest, objectListener, true, false);
    }

    /**
     * One listener serves every request in this screen; the what code selects the branch: 0 item
     * lookup, 1 order creation, 2 status poll, 3 cancellation.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("火车票乘客信息确认",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // optString gives "" when the reply has no itemId, leaving
                            // item_id_train empty.
                            item_id_train = data.optString("itemId");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            JSONObject data = jsonObject.getJSONObject("data");
                            orderno = data.optString("orderno");
                            // The first status check goes out at once, with count still 0.
                            callIsSuccessHttp();
                        } catch (JSONException e) {
                        }
                    } else {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 200) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        info = gson.fromJson(jsonObject.toString(), TainOrderInfo.class);
                        // Navigation happens only when the issued order lists passengers; with an
                        // empty list the popup is dismissed but the screen stays. getData() is
                        // read without a null check.
                        if (info != null && info.getData().getPassenger().size() > 0) {
                            passengerBeanList.clear();
                            passengerBeanList.addAll(info.getData().getPassenger());
                            Intent reserver = new Intent(TrainTicketReServerActivity.this, TrainTickersOrderDetailActivity.class);
                            reserver.putExtra("train_trip_info",dataBean);
                            reserver.putExtra("passengerInfo", (Serializable) trainInfos);
                            reserver.putExtra("tainOrderInfo", info);
                            startActivity(reserver);
                            // Finishing removes this screen, so Back from the detail screen does
                            // not return to the booking form.
                            finish();
                        }
                    } else if (jsonObject.optInt("code") == 201) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        //延迟三秒再请求
                        pollHandler.postDelayed(new Runnable() {
                            public void run() {
                                if (count >= 25) {
                                    // Stops any poll still in flight before the order is
                                    // cancelled.
                                    trainRequest.cancel();
                                    if (!StringUtil.isEmpty(orderno)) {
                                        callCancelHttp();
                                    }
                                } else {
                                    count++;
                                    callIsSuccessHttp();
                                }
                            }
                        }, 3000);
                    }
                    break;
                case 3:
                    // A non-200 reply to the cancel does nothing here, so the popup stays shown.
                    if (jsonObject.optInt("code") == 200) {
                        if (pop != null) {
                            pop.dismiss();
                        }
                        AppTools.toast("当前预定时间较长，请重新预定");
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString when it has no message.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
            if (pop != null) {
                pop.dismiss();
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A result is used only when it is RESULT_OK and carries the list; otherwise the
                // current passengers stay as they are.
                if (resultCode==RESULT_OK && data.getSerializableExtra("passengerList")!=null) {
                    // The adapter gets this same list object, so removals in the delete callback
                    // change both the list it shows and the list used for booking.
                    trainInfos = (List<TrainPassengerInfo.DataBean>) data.getSerializableExtra("passengerList");
                    final TrainNumberReserveListAdapter adapter = new TrainNumberReserveListAdapter(this);
                    adapter.setDeleteClickListener(new TrainNumberReserveListAdapter.OnItemDeleteClickListener() {
                        @Override
                        public void onDeleteClick(int position) {
                            // List.remove(Object) removes the first element equal to the one at
                            // position.
                            trainInfos.remove(trainInfos.get(position));
                            adapter.notifyDataSetChanged();
                            // Recomputes the total from the remaining passenger count and the seat
                            // price, in the same way as the initial total below.
                            moneyAll.setText("￥" + (trainInfos.size() * Double.parseDouble(seatPrice)));
                            total_people_count.setText("预定总价(共" + trainInfos.size() + "人)");
                        }
                    });
                    adapter.setList(trainInfos);
                    trainReserveListview.setAdapter(adapter);
                    // This local count is the passenger count and shadows the poll counter field.
                    int count = trainInfos.size();
                    double price = Double.parseDouble(seatPrice);
                    // The total is count times the parsed price as a double: 3 passengers at
                    // "120.5" show "￥361.5", and 2 at "100" show "￥200.0".
                    moneyAll.setText("￥" + (count * price));
                    total_people_count.setText("预定总价(共" + count + "人)");
                }
                break;
        }
    }

    /**
     * Reads info.getData(), so info must already hold an issued order; the list shows
     * passengerBeanList.
     */
    private void showOrderPop() {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setFocusables(true);
                SuperRecyclerView pop_recyview = (SuperRecyclerView) contentView.findViewById(R.id.pop_recyview);
                TextView order_price = (TextView) contentView.findViewById(R.id.order_price);
                TextView pay_btn = (TextView) contentView.findViewById(R.id.pay_btn);
                ImageView exit_btn = (ImageView) contentView.findViewById(R.id.exit_btn);
                exit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent reserver = new Intent(TrainTicketReServerActivity.this, TrainTickersOrderDetailActivity.class);
                        reserver.putExtra("train_trip_info",dataBean);
                        reserver.putExtra("passengerInfo", (Serializable) trainInfos);
                        reserver.putExtra("tainOrderInfo", info);
                        startActivity(reserver);
                        finish();
                    }
                });
                order_price.setText("￥" + info.getData().getTotal_pay_cash());
                TrainOrderPopAdapter popAdapter = new TrainOrderPopAdapter(TrainTicketReServerActivity.this, passengerBeanList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(TrainTicketReServerActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.notifyDataSetChanged();
                pay_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Opens the payment screen with an empty intent, so no order data travels
                        // with it.
                        ActivityUtils.push(TrainTicketReServerActivity.this, PayAct.class,intent);
                    }
                });
            }
        }).setConView(R.layout.train_tickers_reserve_pop).showInCenter(train_tickers_reserve_view);
    }

    //删除乘客
    private void callDeleteHttp(int position) {
        // Without a logged-in user it opens the login screen instead. The request reuses what code
        // 0, so its reply goes through the item-lookup branch.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.travel-booking.example/v1/user/del_contacts", RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", trainInfos.get(position).getId());
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }else {
            ActivityUtils.push(this, LoginAct.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pop!= null) {
            pop.dismiss();
        }
        // Passing null removes every pending runnable, so no status retry fires after the screen
        // is gone.
        pollHandler.removeCallbacksAndMessages(null);
        if (trainRequest!=null) {
            trainRequest.cancel();
        }
    }
}
