/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list, loads them page by
 * page, and lets the user add, edit, delete or set a default. Every request goes through
 * CallServer with one shared listener, and its request id (0 list, 1 set default, 2 delete)
 * decides what a successful reply does. Set default and delete both end by reloading from page 1.
 * The page counter and the list field are shared state: page 1 replaces the list and later pages
 * append to it. When is_order is set, tapping a row makes it the default and closes the screen
 * with RESULT_OK.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.ConsigeeAddressListInfo;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.library.PullToRefreshBase;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.adapter.ConsigeeAddressAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the adapter's three row callbacks, each of which hands back a position into list.
 */
public class ConsigeeAddressListAct extends AppCompatActivity implements ConsigeeAddressAdapter.SetDefaultInte, ConsigeeAddressAdapter.EditInte,
        ConsigeeAddressAdapter.DeleteInte {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    private ConsigeeAddressAdapter adapter;
    private int callhttp_flag;
    /**
     * Read from the launching intent on each resume; when true, tapping a row picks an address for
     * an order, and otherwise a tap does nothing.
     */
    private boolean is_order = false;
    SharedInfo sharedInfo = SharedInfo.getInstance();
    private ConsigeeAddressListInfo info=new ConsigeeAddressListInfo();
    /**
     * Accumulates all loaded pages; the adapter rows and the edit, delete and set-default calls
     * all index into it.
     */
    List<ConsigeeAddressListInfo.DataBean> list=new ArrayList<>();

    /*
    暴露活动的code为100
     */
    public static final int ADDRESS_CODE = 100;

    /*
    下拉刷新，分页
     */
    int page=1;
    /**
     * Passed as the last flag of every list request. It starts true, each pull sets it false, and
     * nothing shown sets it back, so only loads before the first pull use true.
     */
    boolean isLoading=true;

    Unbinder unbinder;
    /**
     * Request id for the list load; the listener's own what parameter shadows this field.
     */
    int what;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consigee_address_list);
        unbinder=ButterKnife.bind(this);
        titleName.setText("收货地址管理");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("添加");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts at page 1, so a change made on the add or edit
        // screen shows up without extra handling.
        is_order = getIntent().getBooleanExtra("is_order", false);
        page = 1;
        callHttp();
        // A new adapter is built and the listeners are set again on each resume; the fresh adapter
        // shows rows once the reply calls setList with list.
        initData();
        initEvent();
    }

    private void initData() {
        adapter = new ConsigeeAddressAdapter(this);
        plListview.setAdapter(adapter);
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading=false;
                page = 1;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoading=false;
                // Example: with pages 1 and 2 shown, a pull-up asks for page 3; if that load
                // fails, onFailed steps page back to 2.
                page++;
                callHttp();
            }
        });

    }

    private  void  callHttp(){
        // The uid sent with the list request comes from the stored user, so without one nothing is
        // sent.
        if(SharedInfo.getInstance().getUserInfoBean()!=null) {
            String uid = SharedInfo.getInstance().getUserInfoBean().getData().getUid();
            what=0;
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/address", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("uid", uid);
            request.add("page", page);
            request.add("page_size", 15);
            CallServer.getRequestInstance().add(this, what, request, objectListener, true, isLoading);
        }else{
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    private void initEvent() {
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(ConsigeeAddressListAct.this);
            }
        });
        adapter.setSetDefaultInte(this);
        adapter.setEditInte(this);
        adapter.setDeleteInte(this);
        plListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (is_order) {
                    // The row position is one ahead of list, so tapping position 1 makes
                    // list.get(0) the default. The result is set and the screen finishes without
                    // waiting for the reply.
                    callSetDefault(position-1);
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // Marks the launch with add_addr_flag 1, unlike edit, which passes
                // address_edit_flag and the existing entry. The list reloads through onResume when
                // this screen returns.
                intent.putExtra("add_addr_flag",1);
                ActivityUtils.push(ConsigeeAddressListAct.this,AddAddressAct.class,intent);
            }
        });
    }

    @Override
    public void setDefault(int position, ImageView default_icon) {
        callSetDefault(position);
    }
    /*
   设置默认
    */
    private  void  callSetDefault(int position){
        // Rebuilds the whole address from the stored entry and resends it with is_default 1, so
        // every other field goes out as it was loaded.
        String mobile=list.get(position).getPhone();
        String user_id=""+SharedInfo.getInstance().getUserInfoBean().getData().getUid();
        String user_name=list.get(position).getName();
        String address=list.get(position).getAddress();
        String address_id=""+list.get(position).getId();

        String province=list.get(position).getProvince();
        String city=list.get(position).getCity();
        String county=list.get(position).getCounty();
        String zip_code=""+list.get(position).getZip_code();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/edit_address", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("phone", mobile);
        request.add("uid",user_id);
        request.add("name", user_name);
        request.add("province",province);
        request.add("city", city);
        request.add("county", county);
        request.add("address", address);
        request.add("id", address_id);
        request.add("is_default", 1);
        request.add("zip_code", zip_code);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    @Override
    public void edit(int position) {
        Intent intent=new Intent(this,AddAddressAct.class);
        // The list entry travels in the intent. A reply with result code 101 for ADDRESS_CODE
        // makes onActivityResult reload page 1.
        intent.putExtra("addressInfo",list.get(position));
        intent.putExtra("address_edit_flag",1);
        startActivityForResult(intent,ADDRESS_CODE);
    }

    @Override
    public void delete(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.shop.example/v1/user/delete_address", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        request.add("uid",sharedInfo.getUserInfoBean().getData().getUid());
        request.add("id",list.get(position).getId());
        // Request id 2; on success the server message is shown and the list reloads from page 1.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }
    /*
    列表、设置默认、删除请求的回调
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("收货地址列表",jsonObject.toString());
            // Only code 200 counts as success; anything else shows the server message.
            // onRefreshComplete is reached on a successful list load, and in onFailed on a failed
            // one.
            if (jsonObject.optInt("code") == 200) {
                Gson gson=new Gson();
                switch (what){
                    case 0:
                        info = gson.fromJson(jsonObject.toString(), ConsigeeAddressListInfo.class);
                        // Page 1 replaces list and later pages append to it. For example, 15 rows
                        // plus a 15-row page 2 gives 30 rows, while an empty later page leaves
                        // list unchanged.
                        if (page==1) {
                            list.clear();
                            list.addAll(info.getData());
                        }else {
                            if (info.getData().size() > 0) {
                                list.addAll(info.getData());
                            }
                        }
                        // The prompt counts all loaded rows, so it appears only when page 1 itself
                        // came back empty.
                        if(list.size()==0){
                            //没有数据
                            AppTools.toast("您还未添加收货地址 先添加哦");
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        plListview.onRefreshComplete();
                        break;
                    case 1:
                        // After setting a default, reload from page 1 so the new default shows;
                        // not in order mode, where the screen has already closed.
                        page=1;
                        if (!isFinishing()) callHttp();
                        break;
                    case 2:
                        callhttp_flag = 2;
                        AppTools.toast(jsonObject.optString("message"));
                        //将page置为1重新加载列表
                        page=1;
                        callHttp();
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                // Only the list request rolls the page back, and never below 1. A failed pull-up
                // for page 3 returns page to 2, so the next pull-up asks for page 3 again.
                if (page > 1) page--;
                plListview.onRefreshComplete();
            }
            AppTools.toast("网络请求失败");
        }
    };

    /*
    添加地址返回的
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case ADDRESS_CODE:
                // Only result code 101 reloads; other results rely on the reload that onResume
                // already does on return.
                if(resultCode==101){
                    page=1;
                    callHttp();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views; calling it again would throw, so it must run only once per bind.
        unbinder.unbind();
    }
}
