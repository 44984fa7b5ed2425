/*
 * Shows coach lines between two places for one day in a pull-to-refresh list, with buttons that
 * move the day back or forward. onCreate reads the route and day from the launching intent, sends
 * the first POST, then attaches the adapter. Every later reload, from a pull-down or a day change,
 * goes through callHttp, and its single listener refills the shared mList and hands it to the
 * adapter. The day is kept twice: as the yyyy-MM-dd string sent to the server and shown, and as a
 * Calendar used for day arithmetic. Each day change rewrites both before the request goes out.
 */
package com.tordetra.app.view.activity.carTickets;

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
import com.tordetra.app.bean.CheckAllCarListBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.CheckAllCarListAdapter;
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

public class CheckAllCarTicketsActivity extends AppCompatActivity {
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
    private CheckAllCarListAdapter mAdapter;
    /**
     * The route and day come from intent extras; date is later overwritten from calendar whenever
     * the user steps to another day.
     */
    private String start_addr, end_addr, date, item_id;
    /**
     * Moved in whole days. It sits at midnight when the extra parsed, and keeps the fallback
     * moment's time of day when it did not.
     */
    private Calendar calendar;
    /**
     * One pattern both parses the incoming day and formats each shifted day, so the text shown and
     * the value sent stay in the same form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String airStartCode;
    private String airEndCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        initView();
        // The request reads the route and day that initView has just set, so it has to come after
        // initView.
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        // The route fields and calendar are set only inside this branch.
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id = intent.getStringExtra("item_id");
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
        mAdapter = new CheckAllCarListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only pulling from the start is enabled, and that reloads the current day.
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
            }
        });
    }

    /**
     * One list is reused for every request. Each successful reply clears and refills it and passes
     * it to the adapter.
     */
    List<CheckAllCarListBean.DataBean> mList = new ArrayList<>();

    private void callHttp() {
        Request<JSONObject> ticketsRequest = NoHttp.createJsonObjectRequest("https://api.tickets.example/v1/fuli/coach_lines_list", RequestMethod.POST);
        ticketsRequest.add("start_addr", start_addr);
        ticketsRequest.add("end_addr", end_addr);
        ticketsRequest.add("date", date);
        // Request code 0 sends the reply to the case 0 branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, ticketsRequest, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有汽车票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt gives 0 when code is missing, so a reply without a code goes to the
                    // toast branch.
                    if (jsonObject.optInt("code") == 200) {
                        // The refresh spinner is stopped separately in each branch, so it ends on
                        // success and on an error reply alike.
                        listview.onRefreshComplete();
                        CheckAllCarListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllCarListBean.class);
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
                        listview.onRefreshComplete();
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
            // Falls back to toString when the exception has no message, so the toast shows the
            // exception type rather than a null.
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
                // Going back is refused while the held day is before now. With the calendar at
                // today's midnight, that moment has already passed, so the button toasts and
                // returns. At midnight two days ahead it is allowed and moves to tomorrow.
                if (date.before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // The old rows are cleared before the request, so the previous day's tickets do
                // not stay on screen while the new day loads.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, -1);
                // The field is rewritten before callHttp because the request reads this.date; the
                // local date above only shadows it.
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
