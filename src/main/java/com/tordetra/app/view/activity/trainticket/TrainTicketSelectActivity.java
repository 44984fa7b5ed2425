/*
 * Runs the ticket search screen, where the user picks a ticket kind, two cities and a departure
 * date, then opens a result list or the order list. The kind lives in intentType, and it is kept
 * equal to the selected tab's position and to the index into TITLES. The chosen date lives in
 * calendar, and showDate redraws it after each change. Each tap on the page is routed through
 * onViewClicked, which reads those fields to build the intents it starts.
 */
package com.tordetra.app.view.activity.trainticket;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.activity.carTickets.CheckAllCarTicketsActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 车票查询: 火车票 / 机票 / 汽车票 (extra intentType 0 / 1 / 2), 出发和到达城市 (可互换), 出发日期, 查询, 我的订单.
 */
public class TrainTicketSelectActivity extends AppCompatActivity {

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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.start_city)
    TextView startCity;
    @BindView(R.id.exchange_btn)
    ImageView exchangeBtn;
    @BindView(R.id.end_city)
    TextView endCity;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.start_time2)
    TextView startTime2;
    @BindView(R.id.select_time_view)
    LinearLayout selectTimeView;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.select_fe_view)
    LinearLayout selectFeView;
    @BindView(R.id.check_btn)
    TextView checkBtn;
    @BindView(R.id.my_order_view)
    RelativeLayout my_order_view;

    /**
     * The order of this array is the contract for the ticket kind: the index is the tab position
     * and intentType, and the index plus one is the order_type extra sent to the order list.
     */
    private static final String[] TITLES = {"火车票", "机票", "汽车票"};
    /**
     * 0 train, 1 airline, 2 coach.
     */
    private int intentType;
    /**
     * Toggled by the select_fe_view row. Here it only picks which radio icon is shown and is not
     * put into the search intent.
     */
    private boolean feSelected;
    /**
     * Holds the departure date. It starts at the current moment, is changed by the date picker,
     * and is read by showDate and by the search button.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * A day-only pattern, used both to test whether the chosen date is today and to format the
     * date extra of the search.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_ticket_select);
        ButterKnife.bind(this);
        // Out-of-range values fall back to train, because getTabAt and TITLES[intentType] below
        // only accept 0 to 2. For example, an extra of 5 becomes 0.
        intentType = getIntent().getIntExtra("intentType", 0);
        if (intentType < 0 || intentType > 2) {
            intentType = 0;
        }
        // Tabs are added in TITLES order, so a tab's position is the same number as the kind it
        // stands for.
        for (String t : TITLES) {
            xtablayout.addTab(xtablayout.newTab().setText(t));
        }
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The initial tab is selected before the listener is attached, so the listener does not
        // run for it and the title is set by hand further down.
        xtablayout.getTabAt(intentType).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                intentType = tab.getPosition();
                titleName.setText(TITLES[intentType]);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        titleName.setText(TITLES[intentType]);
        showDate();
    }

    /**
     * Writes the chosen date as month and day in the first line. The second line shows 今天 when the
     * date is today, and the full weekday name otherwise.
     */
    private void showDate() {
        startTime.setText(new SimpleDateFormat("MM月dd日").format(calendar.getTime()));
        // Both dates are cut to year, month and day before they are compared, so the time of day
        // in calendar has no effect on the result.
        if (sdf.format(calendar.getTime()).equals(sdf.format(Calendar.getInstance().getTime()))) {
            startTime2.setText("今天");
        } else {
            startTime2.setText(new SimpleDateFormat("EEEE").format(calendar.getTime()));
        }
    }

    @OnClick({R.id.ic_back, R.id.start_city, R.id.exchange_btn, R.id.end_city, R.id.select_time_view, R.id.select_fe_view, R.id.check_btn, R.id.my_order_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_city:
                selectCity(startCity);
                break;
            case R.id.end_city:
                selectCity(endCity);
                break;
            // The start text is saved before it is overwritten, otherwise both fields would end up
            // with the end city.
            case R.id.exchange_btn:
                CharSequence start = startCity.getText();
                startCity.setText(endCity.getText());
                endCity.setText(start);
                break;
            case R.id.select_time_view:
                // The dialog opens at the date already chosen. Its month is zero-based, the same
                // as Calendar's, so it is passed straight to calendar.set.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Only year, month and day change; the time of day from when the activity
                        // was created is kept.
                        calendar.set(year, month, day);
                        showDate();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.select_fe_view:
                feSelected = !feSelected;
                selectIcon.setImageResource(feSelected ? R.mipmap.xuanzhong_radio : R.mipmap.weixuanzhong);
                break;
            case R.id.check_btn:
                String from = startCity.getText().toString().trim();
                String to = endCity.getText().toString().trim();
                // Searching with the same text for both cities shows a toast and stops before any
                // intent is built.
                if (from.equals(to)) {
                    AppTools.toast("出发城市和到达城市不能相同");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("start_addr", from);
                intent.putExtra("end_addr", to);
                intent.putExtra("date", sdf.format(calendar.getTime()));
                // Kind 0 opens the train results and kind 2 the coach results. Kind 1 (flights)
                // only shows a toast.
                if (intentType == 0) {
                    ActivityUtils.push(this, CheckAllTicketsActivity.class, intent);
                } else if (intentType == 2) {
                    ActivityUtils.push(this, CheckAllCarTicketsActivity.class, intent);
                } else {
                    AppTools.toast("机票查询暂未开通");
                }
                break;
            case R.id.my_order_view:
                Intent order = new Intent();
                // With intentType 2, for example, the title is 汽车票订单 and order_type is 3.
                order.putExtra("title", TITLES[intentType] + "订单");
                order.putExtra("order_type", intentType + 1);
                ActivityUtils.push(this, TrainTicketsOrderListAct.class, order);
                break;
        }
    }

    /**
     * Fills a one-column picker from the areagh_cities string array. Picking a row writes that
     * city into whichever TextView was passed in, so the start and end fields share this method.
     */
    private void selectCity(final TextView target) {
        final List<String> cities = Arrays.asList(getResources().getStringArray(R.array.areagh_cities));
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list that was given to setPicker, so it always names
                // the row that was shown.
                target.setText(cities.get(options1));
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(cities);
        pvOptions.show();
    }
}
