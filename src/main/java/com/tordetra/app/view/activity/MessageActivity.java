/*
 * Shows a paged news list whose category and title come from the class_id extra. callHttp posts
 * the current page p, and objectListener either replaces mList (page 1) or appends to it, then
 * notifies the adapter. Pull-to-refresh resets p to 1 and load-more increments it before each
 * request. The request, the listener and the loading callbacks all share p and mList.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MessageBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MessageAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    /**
     * Page sent to the server: 1 means replace the list, higher values append. onFailed steps it
     * back so a failed load-more retries the same page.
     */
    int p = 1;
    /**
     * Overwritten in onCreate; a missing extra yields 0, which selects the second title and is
     * sent as class_id 0.
     */
    int class_id = 1;
    boolean isLoading = true;
    private MessageAdapter adapter;
    /**
     * The list instance handed to MessageAdapter is changed in place and the adapter is notified,
     * so this same list must be kept, not reassigned.
     */
    List<MessageBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            class_id = getIntent().getIntExtra("class_id", 0);
            if (class_id == 1) {
                titleName.setText("媒体报道");
            } else {
                titleName.setText("行业资讯");
            }
        }
        // The request is only queued here, and the reply arrives later in objectListener, which
        // uses the adapter and rcyview that initRecycler sets up.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // POST with page, class_id and a fixed page_size of 15; what code 0 and the two boolean
        // flags go to CallServer unchanged.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.app.example/v1/find/news", RequestMethod
                        .POST);
        request.add("page", p);
        request.add("class_id", class_id);
        request.add("page_size", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener,
                true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("新闻列表：", jsonObject.toString());
            // Only code 200 counts as success; any other code shows the server's message field and
            // leaves the list as it is.
            if (jsonObject.optInt("code") == 200) {
                Gson gson = new Gson();
                MessageBean newsBean = gson.fromJson(jsonObject.toString(),
                        MessageBean.class);
                // Example: after a refresh p is 1, so the list is cleared and replaced. A
                // load-more with p = 3 appends page 3 after the earlier items. An empty page adds
                // nothing but still ends the load-more spinner.
                if (p == 1) {
                    mList.clear();
                    mList.addAll(newsBean.getData());
                    rcyview.completeRefresh();
                } else {
                    if (newsBean.getData().size() > 0) {
                        mList.addAll(newsBean.getData());
                    }
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag,
                             Exception exception, int responseCode, long networkMillis) {
            // For page 1 only the refresh spinner stops. For later pages p goes back, e.g. from 3
            // to 2, so the next load-more asks for page 3 again.
            if (p == 1) {
                if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            } else {
                p--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }
            AppTools.toast("加载失败");
        }

    };

    private void initRecycler() {
        adapter = new MessageAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Setting p to 1 makes onSucceed clear and replace the list rather than append.
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is advanced before the request, and onFailed undoes this on error.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, after which the bound view fields are cleared.
        unbinder.unbind();
    }
}
