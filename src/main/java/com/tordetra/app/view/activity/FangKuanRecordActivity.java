/*
 * Lists the user's loan records from one request per onCreate. onCreate inflates the Record_list
 * holder, sets the title and back button, and binds a RefundPlanAdapter to the shared list. It
 * then posts the login token. A reply with code 1 is mapped by Gson into RefundPlanInfo, and its
 * rows are appended and shown. Otherwise the reply's str text is shown in a toast.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.RefundPlanInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.RefundPlanAdapter;
import com.tordetra.app.view.viewholder.Record_list;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Disbursement records (RepaymentFrag → 放款记录): the user's loans from project/loanRecord.
 */
public class FangKuanRecordActivity extends AppCompatActivity {
    private Record_list holder;
    /**
     * The adapter reads this same list object, so rows must be added to it, not set as a new list.
     */
    private List<RefundPlanInfo.DataBean.ListBean> list = new ArrayList<>();
    private RefundPlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder must exist before setContentView, since its root view becomes the screen.
        holder = ReflectUtils.injectViewHolder(Record_list.class, getLayoutInflater(), null);
        setContentView(holder.getRootView());
        ((TextView) findViewById(R.id.title_name)).setText("放款记录");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen through ActivityUtils.pop.
                ActivityUtils.pop(FangKuanRecordActivity.this);
            }
        });
        // Bound to the list before the request goes out, so the reply can refresh it at once.
        adapter = new RefundPlanAdapter(this, list);
        holder.record_list.setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lender.example/v1/project/loanRecord", RequestMethod.POST);
        // Only the stored login token is posted.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Set when the activity is constructed, so it is ready before onCreate sends the request.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // A missing or non-numeric code reads as 0 through optInt and is treated as a failure.
            if (jsonObject.optInt("code") == 1) {
                // Gson reads the full reply, and only data.list is appended to the rows already
                // held.
                list.addAll(new Gson().fromJson(jsonObject.toString(), RefundPlanInfo.class).getData().getList());
                adapter.notifyDataSetChanged();
                // The no-data view is visible only if the list is still empty after the append.
                holder.ll_no_data.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // With no str field, optString yields an empty toast text.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
