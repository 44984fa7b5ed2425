/*
 * Shows the stop list for one train on one date. onCreate reads the train number and date from the
 * launching intent, posts them to the stop-stations endpoint, and sets up a vertical list with
 * refresh turned off. When the reply's code is 200, the listener parses the whole JSON into
 * TrainScheduleBean with Gson, replaces the contents of the list the adapter was built on, and
 * tells the adapter to redraw. Any other code shows the server's message as a toast. The activity
 * and the adapter share the same list instance, so the list is cleared and refilled rather than
 * reassigned.
 */
package com.tordetra.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.TrainScheduleBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.Scheduledapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainScheduleActivity extends AppCompatActivity {
    /**
     * The same instance is handed to Scheduledapter in initRecycler, so it must be changed in
     * place and never replaced, or the adapter would keep showing the old object.
     */
    List<TrainScheduleBean.DataBean> list = new ArrayList<>();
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
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private Scheduledapter adapter;
    private String train_number;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule);
        ButterKnife.bind(this);
        titleName.setText("时刻表");
        if(getIntent()!=null){
            train_number = getIntent().getStringExtra("train_number");
            date = getIntent().getStringExtra("date");
            // Both calls sit inside the intent check, so without an intent no request is sent and
            // the list is never configured.
            callHttp();
            initRecycler();
        }
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/fuli/train_stopstations_list", RequestMethod.POST);
        request.add("train_number", train_number);
        request.add("date", date);
        // Request id 0; objectListener does not branch on it, since this screen sends only one
        // kind of request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("时刻表", jsonObject.toString());
            Gson gson = new Gson();
            // Success is judged by the code field in the body, not the HTTP status; optInt yields
            // 0 when the key is absent, which takes the toast branch.
            if (jsonObject.optInt("code") == 200) {
                rcyview.completeRefresh();
                TrainScheduleBean trainScheduleBean = gson.fromJson(jsonObject.toString(), TrainScheduleBean.class);
                // Clearing before addAll makes each reply a full replacement, so a repeated
                // request cannot duplicate stops.
                list.clear();
                list.addAll(trainScheduleBean.getData());
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Builds the adapter over the shared list and disables both pull-down refresh and load-more,
     * so the rows change only through the reply to callHttp.
     */
    private void initRecycler() {
        adapter = new Scheduledapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setAdapter(adapter);
    }
}
