/*
 * Fetches the coming repayments once and shows them in a RecyclerView. onCreate inflates the
 * Huikuan_list holder, sets the title and back button, and gives the RecyclerView a vertical
 * LinearLayoutManager and an adapter over the shared list. It then posts the token. On code 1 the
 * listener maps the reply with Gson, appends its rows, notifies the adapter and shows the no-data
 * view only for an empty result. Otherwise it toasts the server's str text.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.HuiKuanListInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.HuiKuanQingdanAdapter;
import com.tordetra.app.view.viewholder.Huikuan_list;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Repayments to come (account tab → 回款清单): project/repaymentList, shown by HuiKuanQingdanAdapter.
 */
public class HuiKuanQingdanActivity extends AppCompatActivity {
    private Huikuan_list holder;
    /**
     * The adapter is built over this exact list. Later rows are appended to it so the adapter sees
     * them.
     */
    private List<HuiKuanListInfo.DataBean.ListBean> list = new ArrayList<>();
    private HuiKuanQingdanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is built first; its root becomes the screen and its fields give the
        // RecyclerView and the no-data view.
        holder = ReflectUtils.injectViewHolder(Huikuan_list.class, getLayoutInflater(), null);
        setContentView(holder.getRootView());
        ((TextView) findViewById(R.id.title_name)).setText("回款清单");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the screen via ActivityUtils.pop.
                ActivityUtils.pop(HuiKuanQingdanActivity.this);
            }
        });
        adapter = new HuiKuanQingdanAdapter(list);
        // A RecyclerView lays out no rows without a layout manager, so one is set before data
        // arrives.
        holder.huikuan_list.setLayoutManager(new LinearLayoutManager(this));
        holder.huikuan_list.setAdapter(adapter);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/project/repaymentList", RequestMethod.POST);
        // The login token is the request's only field.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Built during construction, before onCreate hands it to CallServer.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // optInt gives 0 for a missing code, so only an explicit 1 counts as success.
            if (jsonObject.optInt("code") == 1) {
                // The reply is re-serialised for Gson, and data.list is added after any existing
                // rows.
                list.addAll(new Gson().fromJson(jsonObject.toString(), HuiKuanListInfo.class).getData().getList());
                adapter.notifyDataSetChanged();
                // Runs after the append, so an empty reply shows the no-data view and a non-empty
                // one hides it.
                holder.ll_no_data.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // If str is absent the toast text is empty.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
