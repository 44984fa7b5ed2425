/*
 * Shows the signed-in user's cars in a paged, pull-to-refresh list, with an add-car button and
 * per-row edit and delete actions confirmed through a dialog. callHttp posts a car-list request
 * for page p. objectListener handles both that reply (what 0) and delete replies (what 1),
 * replacing the list on page 1 and appending on later pages. The page counter p, mList and the
 * adapter are shared by the loading callbacks, the listener and the dialog, so p must be set
 * before each callHttp call.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyCarListBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MyCarListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViolationsInquiryActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.add_car)
    TextView addCar;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    private MyCarListAdapter adapter;
    private String uid;
    private AppDialog hintDialog;

    /**
     * Current page, starting at 1. Refresh resets it and load-more increments it, and the reply
     * handler reads it to choose between replacing and appending rows.
     */
    private int p = 1;
    /**
     * Passed as the last argument of every request. It is true only for the first load, because
     * refresh and load-more both set it to false before requesting.
     */
    boolean isLoading = true;
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter keeps seeing the
     * same instance.
     */
    List<MyCarListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violations_inquiry);

        ButterKnife.bind(this);

        titleName.setText("违章查询");

        // The request is asynchronous, so the recycler and adapter built on the next line exist by
        // the time its reply is handled.
        callHttp();
        initRecycler();
    }



    private void callHttp() {
        // Without stored user info nothing is requested and the login screen opens instead.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carapp.example/v1/user/car_lists", RequestMethod
                    .POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Sends the page number with a fixed page size of 15 rows; for example, p=3 asks for
            // rows 31 to 45.
            request.add("page", p);
            request.add("page_size", 15);
            // Request code 0 routes the reply to the list branch of objectListener.
            CallServer.getRequestInstance().add(ViolationsInquiryActivity.this, 0, request, objectListener, true, isLoading);
        }else {
            ActivityUtils.push(this,LoginAct.class);
        }
    }

    /**
     * Stops whichever indicator matches the current page: the refresh header for page 1, the
     * load-more footer for later pages. It returns early once the view field has been cleared.
     */
    private void completeLoading() {
        if (rcyview == null) {
            return;
        }
        if (p == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
        }
    }

    private void initRecycler() {
        adapter = new MyCarListAdapter(ViolationsInquiryActivity.this, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ViolationsInquiryActivity.this);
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
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                p++;
                callHttp();
            }
        });

        adapter.setItemEditListener(new MyCarListAdapter.OnItemEditListener() {
            @Override
            public void onEditClick(int pos) {
                // Mode 2 in initDialog opens the car at pos for editing once the user confirms.
                initDialog(2, "是否要编辑当前车辆？", "确定", pos);
            }
        });

        adapter.setOnItemDeleteListener(new MyCarListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteClick(int pos) {
                // Mode 1 in initDialog sends a delete request for the car at pos once the user
                // confirms.
                initDialog(1, "确认删除当前车辆吗？", "确定", pos);
            }
        });

        rcyview.setAdapter(adapter);

    }

    /**
     * Single handler shared by list requests (what 0) and delete requests (what 1).
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("违章查询", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is parsed; any other code stops the indicator and shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            MyCarListBean bean = gson.fromJson(jsonObject.toString(), MyCarListBean.class);
                            // Page 1 replaces the contents so a refresh does not duplicate rows.
                            // Later pages append, and an empty page leaves the list unchanged.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getData().size() > 0) {
                                    mList.addAll(bean.getData());
                                }
                                if (rcyview != null) {
                                    rcyview.completeLoadMore();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            completeLoading();
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } else {
                        completeLoading();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // After a successful delete the list reloads from page 1, so the removed
                        // row disappears and paging starts over.
                        p = 1;
                        callHttp();
                    }
                    // The server message is shown whether or not the delete succeeded.
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list requests start an indicator, so only they call completeLoading.
            if (what == 0) {
                completeLoading();
            }
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };



    @OnClick({R.id.ic_back, R.id.add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.add_car:
                ActivityUtils.push(this, AddCarAct.class);
                break;
        }
    }

    /**
     * The value of i picks the action run on confirm: 1 deletes the car at pos on the server, and
     * 2 opens AddCarAct with that car. pos indexes mList as it stands when confirm is pressed.
     */
    private void initDialog(final int i, CharSequence hint, CharSequence ensuere, final int pos) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (i) {
                    case 1:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carapp.example/v1/user/delete_car", RequestMethod.POST);
                        request.add("uid", uid);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // The row id is read from mList at confirm time, so pos must still be in
                        // range then.
                        request.add("id", mList.get(pos).getId());
                        CallServer.getRequestInstance().add(ViolationsInquiryActivity.this, 1, request, objectListener, true,
                                isLoading);
                        break;
                    case 2:
                        MyCarListBean.DataBean bean = mList.get(pos);
                        Intent intent = new Intent();
                        // The car bean travels in the intent under "carInfo" for AddCarAct to
                        // read.
                        intent.putExtra("carInfo", bean);
                        ActivityUtils.push(ViolationsInquiryActivity.this, AddCarAct.class, intent);
                        break;
                }
            }
        }, ensuere);

        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
