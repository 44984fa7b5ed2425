/*
 * Shows the signed-in user's fuel cards in a pull-to-refresh list, loaded from the user-info
 * endpoint each time the screen resumes. One shared objectListener handles two request kinds by
 * their what code: 0 refills oidLst from the parsed profile, and 1 is a delete result that reloads
 * the list on success. Tapping a card either returns its fields to the caller (when started with
 * extra "oid" equal to 1) or opens a detail screen, while the delete button asks for confirmation
 * first. The uid stored by callhttp is reused by the delete request.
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
import com.tordetra.app.bean.MyPersonalInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.MyOidCardListAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOilCardListAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private AppDialog hintDialog;

    /**
     * The adapter reads this list; it is cleared and refilled in place, never replaced, so every
     * adapter built in initRecycler sees the same items.
     */
    List<MyPersonalInfo.DataBean.FuelcardBean> oidLst = new ArrayList<>();
    private MyOidCardListAdapter adapter;
    /**
     * Read from the "oid" extra with default 0; only the value 1 switches item taps into
     * pick-and-return mode.
     */
    int oidType;//1.代表是选择的油卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_oil_card_list);
        ButterKnife.bind(this);
        titleName.setText("我的油卡");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.tjiaotubiao);
        if (getIntent() != null) {
            oidType = getIntent().getIntExtra("oid",0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add-card or detail screens reloads the
        // list; initRecycler also runs each time and builds a fresh adapter over the same oidLst.
        callhttp();
        initRecycler();
    }

    /**
     * Stays empty when no user info is stored; the delete request sends whatever the last callhttp
     * stored here.
     */
    private String uid = "";


    /**
     * 获取个人信息
     */
    private void callhttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/user/user_info", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);

        // The what code 0 sends the reply to the list branch of onSucceed; isLoading is passed
        // through as the last argument.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Starts true and is set to false by the first pull-to-refresh; nothing sets it back to true.
     */
    boolean isLoading = true;


    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        MyPersonalInfo info;

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的油卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 replaces the list; any other code keeps the current items and
                    // toasts the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                        // When data is null the old items stay, but the adapter is still notified
                        // and the spinner stopped.
                        if (info.getData() != null) {
                            oidLst.clear();
                            oidLst.addAll(info.getData().getFuelcard());
                        }
                        adapter.notifyDataSetChanged();
                        rcyview.completeRefresh();
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 1:
                    // Delete result: on code 200 the list is reloaded through callhttp (what 0);
                    // the server message is toasted in both cases.
                    if (jsonObject.optInt("code") == 200) {
                        callhttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed list request stops the refresh spinner; failures of either kind toast
            // the exception message, or its toString when the message is null.
            if (what == 0) {
                rcyview.completeRefresh();
            }
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                ActivityUtils.push(this, AddOilCardAct.class);
                break;
        }
    }

    private void initRecycler() {
        adapter = new MyOidCardListAdapter(this, oidLst);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                callhttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MyOidCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // In pick mode the card's name, number, picture URL, id (as a string) and type go
                // back with RESULT_OK and the screen closes; otherwise the whole card bean goes to
                // OilCardDetailAct under "oidlist".
                if (oidType == 1){
                    Intent intent = new Intent();
                    intent.putExtra("name", oidLst.get(i).getName());

                    intent.putExtra("num", oidLst.get(i).getCardno());
                    intent.putExtra("imgUrl", oidLst.get(i).getPic());
                    intent.putExtra("oilId", "" + oidLst.get(i).getId());
                    intent.putExtra("oilType", oidLst.get(i).getType());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("oidlist", oidLst.get(i));
                    ActivityUtils.push(MyOilCardListAct.this, OilCardDetailAct.class, intent);
                }


            }
        });
        adapter.setDelectListener(new MyOidCardListAdapter.OnItemDelectListener() {
            @Override
            public void onItemDelectClick(int i) {

                initDialog(i, "确认删除当前油卡吗？", "确定");
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * The position i is captured and only looked up in oidLst when the user confirms, so it
     * indexes the list as it is at that moment.
     */
    private void initDialog(final int i, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/v1/user/del_fuelcard", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("uid", uid);
                request.add("id", oidLst.get(i).getId());

                // The what code 1 makes onSucceed treat the reply as a delete result; the last
                // argument is always true here, unlike the list request.
                CallServer.getRequestInstance().add(MyOilCardListAct.this, 1, request, objectListener, true, true);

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
