/*
 * Shows the details of one train run: departure and arrival times and stations, running time,
 * train number and a seat list. onCreate binds the views with ButterKnife and then calls initView.
 * initView reads the serialized train record and a date string from the intent and gives both to
 * the list adapter. Only after that does it call initTime and initSetting, which depend on those
 * fields. onViewClicked handles the back button, the schedule button and the ticket-rules link,
 * opening the next screen through ActivityUtils.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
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
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.LogUtils;
import com.tordetra.app.utils.library.TimeUtils;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.adapter.TrainNumberDetailListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrainCheCiDetailActivity extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.buy_tickets_intro)
    TextView buy_tickets_intro;
    @BindView(R.id.train_number_listview)
    ListView trainNumberListview;
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;

    /**
     * Both stay null unless the intent carries a seatsList extra; the schedule click checks
     * seatsList for that reason.
     */
    TrainNumberDetailListAdapter adapter = null;
    CheckAllTicketsBean.DataBean seatsList = null;

    /**
     * Date string from the intent, expected in yyyy-MM-dd form so sdf can parse it. It is passed
     * unchanged to the adapter and to the schedule screen.
     */
    private String time = "";
    private Calendar calendar = null;//全局变量日历
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_che_ci_detail);
        ButterKnife.bind(this);
        // initView replaces this title with the date when a train record is present, so this text
        // stays only when the intent has none.
        titleName.setText("车次详情");
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without the seatsList extra, no adapter is created and none of the setup below runs,
        // leaving the layout's default views.
        if (intent.getSerializableExtra("seatsList") != null) {
            seatsList = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("seatsList");
            time = intent.getStringExtra("seatsDate");
            LogUtils.d("=======", "车次详情date: " + time);
            titleName.setText(time);
            adapter = new TrainNumberDetailListAdapter(this);
            trainNumberListview.setAdapter(adapter);
            adapter.setDate(time);
            adapter.setData(seatsList);

            initTime();
            initSetting();
        }
    }

    private void initTime() {

        calendar = Calendar.getInstance();// 获得当前时间
        try {
            // If the text does not match yyyy-MM-dd, parse throws ParseException and the calendar
            // falls back to the current time. The date label shows the raw string in either case.
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            calendar.setTime(new Date());// 当前时间
        }
        trainDayRili.setText(time);
    }

    private void initSetting() {
        trainStartTime.setText(seatsList.getStartTime());
        trainEndTime.setText(seatsList.getEndTime());
        // getRunTime must hold a whole-number string, because it is parsed to an int before
        // TimeUtils.change formats it.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(seatsList.getRunTime())));
        trainStartCity.setText(seatsList.getCurrentStartStationName());
        trainEndCity.setText(seatsList.getCurrentEndStationName());
        trainBanciTxt.setText(seatsList.getTrainNumber());

    }

    @OnClick({R.id.ic_back, R.id.schedule_btn, R.id.train_day_rili, R.id.train_day_next, R.id.buy_tickets_intro})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.schedule_btn:
                // The schedule screen gets both the train number and the date, so nothing is
                // opened when no train record was loaded.
                if (seatsList != null) {
                    intent = new Intent();
                    intent.putExtra("train_number", seatsList.getTrainNumber());
                    intent.putExtra("date", time);
                    ActivityUtils.push(this, TrainScheduleActivity.class, intent);
                }

                break;
            case R.id.buy_tickets_intro:
                // The web screen receives its page address and title as extras; the page is a
                // fixed address and does not depend on the train shown.
                intent = new Intent();
                intent.putExtra("url", "https://api.shopapp.example/v1/index/html5?id=12");
                intent.putExtra("title", "购票退改须知");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }

}
