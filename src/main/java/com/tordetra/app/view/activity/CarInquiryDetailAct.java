/*
 * Shows the violation records for one car and lets the user pick one to pay. onCreate reads the
 * car id from the intent and sends a POST with the user id, token and car id through CallServer.
 * It also sets up a pull-to-refresh list. objectListener parses the JSON reply into a bean,
 * refills mList, and switches between the list and an empty-state panel. A pull-to-refresh repeats
 * the same request. The pay button reads a position stored through SPUtil, checks it against
 * mList, resets it and opens the order screen with the chosen record.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.CarInquiryDeailBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.adapter.CarQdetailListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CarInquiryDetailAct extends AppCompatActivity {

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
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Reloaded from SharedInfo on each callHttp, so it follows whichever user is signed in at that
     * moment.
     */
    private String uid;
    /**
     * Stays 0 when the intent carries no "carId" extra, and 0 is then sent as the id.
     */
    private int carId;
    /**
     * Null until the first reply with code 200 is parsed; while it is null the pay button does
     * nothing, not even show a toast.
     */
    private CarInquiryDeailBean bean;
    /**
     * This list is handed to the adapter. Replies clear and refill this same object rather than
     * assign a new list, then notify the adapter.
     */
    List<CarInquiryDeailBean.DataBean> mList = new ArrayList<>();
    private CarQdetailListAdapter adapter;
    /**
     * Sent to CallServer as the last argument of every request. It is true for the request made
     * from onCreate, set false by the first pull-to-refresh, and never set back.
     */
    boolean isLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_detail);
        ButterKnife.bind(this);
        titleName.setText("车辆查询");
        // Only the car id is taken from the intent; the user id and token come from SharedInfo.
        if (getIntent() != null) {
            carId = getIntent().getIntExtra("carId", 0);
        }
        // The request is queued before the list is set up. Reply handling uses adapter and
        // rcyview, so initRecycler must have run by the time a reply is handled.
        callHttp();
        initRecycler();
    }

    /**
     * 查询违章车辆
     */
    private void callHttp() {
        // Without a signed-in user no request is sent; the login screen is pushed and the list
        // stays empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.carservice.example/v1/user/wz_lists", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", carId);
            // Request code 0 is the only case onSucceed handles, so other codes would be ignored
            // there.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            ActivityUtils.push(this, LoginAct.class);
        }
    }

    private void initRecycler() {
        adapter = new CarQdetailListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//设置是否刷新
        rcyview.setLoadMoreEnabled(false);//设置是否加载更多
        rcyview.setRefreshProgressStyle(22);//设置刷新进度显示的样式
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // From this point on, every request, including later refreshes, is sent with
                // isLoading false.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询违章车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is treated as success; any other code stops the refresh
                    // spinner and shows the server's message, leaving the old list on screen.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), CarInquiryDeailBean.class);
                            // The spinner is stopped before the list changes. A parse failure in
                            // the line above jumps straight to the catch and skips this, the
                            // refill and the adapter notification.
                            rcyview.completeRefresh();
                            mList.clear();
                            mList.addAll(bean.getData());
                            // An empty result hides the list and shows the no-data panel with its
                            // text; a non-empty one reverses both, so repeated refreshes toggle
                            // correctly.
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                nodataTxt.setText("该车辆暂无违规信息");
                            } else {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures also end the refresh. The toast shows the exception message, or the
            // exception's toString when the message is null.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // Falls back to -1 when nothing is stored under "selectPosition", which the range
                // check below rejects.
                int selectPosition = (Integer) SPUtil.get(this, "selectPosition", -1);
                if (bean != null) {
                    if (mList.size() == 0){
                        AppTools.toast("暂无订单支付");
                    }else {
                        // The range check keeps get from throwing: with 3 records, positions 0 to
                        // 2 pass, while -1 or 3 show the selection toast.
                        if (selectPosition < 0 || selectPosition >= mList.size()) {
                            AppTools.toast("请选择违章记录");
                        } else {
                            // The stored selection is cleared before leaving, so returning here
                            // requires a fresh pick.
                            SPUtil.putAndApply(this, "selectPosition", -1);
                            CarInquiryDeailBean.DataBean dataBean = mList.get(selectPosition);
                            Intent intent = new Intent();
                            // The chosen DataBean travels as an intent extra, so it must be
                            // Serializable or Parcelable for this putExtra call to compile.
                            intent.putExtra("wzInfo", dataBean);
                            ActivityUtils.push(this, MyTrafficVQApplyOrderAct.class, intent);
                        }
                    }
                }
                break;
        }
    }
}
