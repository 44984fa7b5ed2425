/*
 * Shows train lines between two places for one day in a pull-to-refresh list, and a tap on a row
 * opens TrainCheCiDetailActivity with that line and the current day. onCreate takes the route and
 * day from the launching intent, posts the first query, then attaches the adapter. Pull-down and
 * both day buttons reload through callHttp, and the single listener refills mList, which the
 * adapter and the row-click handler both read. The day is held as a yyyy-MM-dd string for the
 * request and as a Calendar for adding or subtracting days. Each day change updates both first.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.CheckAllTicketListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class CheckAllTicketsActivity extends AppCompatActivity {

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
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private CheckAllTicketListAdapter mAdapter;
    /**
     * date is also the day handed to the detail screen when a row is tapped.
     */
    private String start_addr, end_addr, date;
    /**
     * Changed only in whole days. It starts at midnight of the parsed extra, or at the present
     * moment when parsing failed.
     */
    private Calendar calendar;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        initView();
        // callHttp uses start_addr, end_addr and date, so initView must run first.
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        // The route, date and calendar are assigned only when an intent is present.
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date newDate = null;
            try {
                newDate = sdf.parse(date);
            } catch (ParseException e) {
                newDate = new Date();
            }
            calendar.setTime(newDate);
        }
    }

    private void initAdapter() {
        mAdapter = new CheckAllTicketListAdapter(this);
        listview.setAdapter(mAdapter);
        // Pull-down is the only refresh gesture enabled, and it re-queries the current day.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position counts the pull-to-refresh header row
                CheckAllTicketsBean.DataBean trainSeats = mList.get(i - 1);
                // putExtra with the bean needs DataBean to be Serializable or Parcelable. date is
                // read at tap time, so it is the day currently shown.
                Intent intent = new Intent(CheckAllTicketsActivity.this, TrainCheCiDetailActivity.class);
                intent.putExtra("seatsList", trainSeats);
                intent.putExtra("seatsDate", date);
                startActivity(intent);
            }
        });
    }

    /**
     * The click handler indexes into this list, so it must hold exactly the rows the adapter
     * shows. Each successful reply clears and refills it in place.
     */
    List<CheckAllTicketsBean.DataBean> mList = new ArrayList<>();

    private void callHttp() {
        Request<JSONObject> ticketsRequest = NoHttp.createJsonObjectRequest("https://api.tickets.example/v1/fuli/train_lines_list", RequestMethod.POST);
        ticketsRequest.add("start_addr", start_addr);
        ticketsRequest.add("end_addr", end_addr);
        ticketsRequest.add("date", date);
        // Request code 0 routes the reply to the case 0 branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, ticketsRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // The spinner is stopped before the code check, so it ends for success and
                    // error replies alike.
                    listview.onRefreshComplete();
                    // A missing code reads as 0 through optInt and is handled as an error, with
                    // the server's message shown.
                    if (jsonObject.optInt("code") == 200) {
                        CheckAllTicketsBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllTicketsBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        if (ticketsBean.getData().size() > 0) {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.setList(mList);
                            mAdapter.notifyDataSetChanged();
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            listview.onRefreshComplete();
            // When the exception carries no message, its toString is shown instead, so the toast
            // is never blank.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_next, R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                Date date = calendar.getTime();
                // The back step is blocked while the held day is earlier than now. At today's
                // midnight the check is already true, so going back stops at today. From midnight
                // three days ahead, one tap moves to two days ahead.
                if (date.before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // Rows are cleared first so the old day's trains are not shown under the new day's
                // label.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, -1);
                // The field must change before callHttp, which sends this.date, not the local date
                // declared in this case.
                this.date = sdf.format(calendar.getTime());
                trainDayRili.setText(this.date);
                callHttp();
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                calendar.add(Calendar.DATE, 1);
                this.date = sdf.format(calendar.getTime());
                trainDayRili.setText(this.date);
                callHttp();
                break;
        }
    }
}
