/*
 * Lists the signed-in user's frequent travellers so some can be picked for a booking, and returns
 * the picks to the caller. callHttp fetches the first page of contacts and replaces the list. It
 * runs on create, on pull-down, after a successful delete, and when a started screen returns
 * RESULT_OK. The fetch and the delete share one listener, which tells them apart by request id: 0
 * is the list and 1 is a delete. When no user info is stored, either request is replaced by
 * opening the login screen. The confirm button puts the adapter's selection into a result intent
 * and closes the screen.
 */
package com.tordetra.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.TrainPassengerInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.adapter.TrainSelectPassengerListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择乘客
 */
public class TrainSelectPassengerActivity extends AppCompatActivity {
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
    @BindView(R.id.select_passenger_add_view)
    RelativeLayout selectPassengerAddView;
    @BindView(R.id.select_passenger_listview)
    PullToRefreshListView listview;
    /**
     * Holds the latest fetched contacts; deleteContactHttp looks up ids here by the row position
     * the adapter reports, so its order must match the adapter's rows.
     */
    private List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    TrainSelectPassengerListAdapter adapter = null;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_select_passenger);
        ButterKnife.bind(this);
        titleName.setText("选择乘客");
        if (getIntent() != null) {
            // Type 2 picks the alternate title; a missing extra reads as -1 and keeps the default
            // wording.
            if (getIntent().getIntExtra("type", -1) == 2) {
                titleName.setText("选择乘机人");
            } else {
                titleName.setText("选择乘客");
            }
        }
        callHttp();
        initAdapter();
    }

    private void callHttp() {
        // Without stored user info no request is sent; the login screen opens and the current list
        // is left as it is.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/user/top_contacts", RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // Always asks for page 1 with 16 entries, and the reply replaces the list, so each
            // refresh shows only that first page.
            request.add("page", 1);
            request.add("page_size", 16);
            // Request id 0 routes the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常旅列表", jsonObject.toString());
            Gson gson = new Gson();
            // The id given to CallServer selects the branch: 0 for the contact list and 1 for a
            // delete.
            switch (what) {
                case 0:
                    // The pull-down indicator is ended whatever code the server returns.
                    listview.onRefreshComplete();
                    if (jsonObject.optInt("code") == 200) {
                        TrainPassengerInfo trainPassengerInfo = gson.fromJson(jsonObject.toString(), TrainPassengerInfo.class);
                        list.clear();
                        list.addAll(trainPassengerInfo.getData());
                        // The adapter is handed the activity's own list and then told to redraw.
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // After a delete succeeds, the whole list is fetched again instead of
                        // removing the row locally, which keeps positions aligned with the
                        // server's data.
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request ends the pull indicator and toasts the exception's
            // message, or its toString when the message is null.
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    private void initAdapter() {
        adapter = new TrainSelectPassengerListAdapter(this);
        //设置下拉刷新模式为仅下拉刷新
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Pull-down reloads page 1; the pull-up callback is left empty.
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The adapter reports a row position, and deleteContactHttp maps it to a contact id
        // through list.
        adapter.setDeleteClickListener(new TrainSelectPassengerListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                deleteContactHttp(position);
            }
        });
        // Footer with the signed-in phone number and a switch-account button; when no user is
        // stored, the phone text keeps the layout's default.
        View view = LayoutInflater.from(this).inflate(R.layout.train_passager_footview, null);
        TextView my_phone = view.findViewById(R.id.my_phone);
        TextView change_account_btn = view.findViewById(R.id.change_account_btn);
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            my_phone.setText("您的账号：" + SharedInfo.getInstance().getUserInfoBean().getData().getPhone());
        }
        change_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(TrainSelectPassengerActivity.this, LoginAct.class);
            }
        });
        // The footer is added to the inner ListView before setAdapter, because older Android
        // versions reject footers added after an adapter is set.
        listview.getRefreshableView().addFooterView(view);
        listview.setAdapter(adapter);
    }

    /**
     * 删除常旅
     */
    private void deleteContactHttp(int position) {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/user/del_contacts", RequestMethod.POST);
            request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            request.add("token", SharedInfo.getInstance().gettToken());
            // position must be within list's bounds, or get throws.
            request.add("id", list.get(position).getId());
            // Id 1 sends the reply to the delete branch, which reloads the list on success.
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not compared with 102, so any screen started for a result that returns
        // RESULT_OK triggers a reload.
        if (resultCode == RESULT_OK) {
            callHttp();
        }
    }

    @OnClick({R.id.ic_back, R.id.select_passenger_add_view, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_passenger_add_view:
                Intent intent = new Intent(this, TrainEditPassengerActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.confirm_btn:
                com.tordetra.app.framework.log.Log.e("======", "selectList2: " + adapter.getSelectList().size());
                Intent intent1 = new Intent(this, TrainTicketReServerActivity.class);
                // The cast to Serializable fails at runtime unless the list returned by
                // getSelectList implements it, and its elements must be serializable too; the
                // caller reads the selection under the key passengerList.
                intent1.putExtra("passengerList", (Serializable) adapter.getSelectList());
                // The class named in the intent plays no part in navigation; setResult only
                // delivers the extras to whatever started this screen for a result.
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }
}
