/*
 * Shows a help screen with a three-column grid of question categories above a vertical list of
 * questions. onCreate sends two POST requests through CallServer: one for categories, tagged what
 * 0, and one for common questions, tagged what 1. It then builds the adapters over headList and
 * mList. Both replies reach the shared objectListener, which switches on what to refill the
 * matching list and notify its adapter. The second request is sent only when SharedInfo holds user
 * info.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.tordetra.app.bean.QuestionAnwserBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.ImageTxtAdapter;
import com.tordetra.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionAnwserAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.head_recycler)
    SuperRecyclerView head_recycler;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    ImageTxtAdapter headAdapter;
    QuestionAnwserAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser);
        ButterKnife.bind(this);
        titleName.setText("问题解答");
        // The requests are issued before the adapters are created; the listener later fills
        // headList and mList, which are the same list objects the adapters are built over.
        callHeadHttp();
        callHttp();
        initHeadRecycler();
        initRecycler();
    }

    String class_id="";
    String is_common="";
    /**
     * Backs the question list; it is passed to QuestionAnwserAdapter and refilled in place by the
     * listener for what 1.
     */
    List<QuestionAnwserBean.DataBean> mList=new ArrayList<>();
    /**
     * Backs the category grid; it is passed to ImageTxtAdapter and refilled in place by the
     * listener for what 0.
     */
    List<QuestionAnwserBean.DataBean> headList=new ArrayList<>();
    private void callHeadHttp() {
        Request<JSONObject> jsonObjectRequest= NoHttp.createJsonObjectRequest("https://api.faq-service.example/v1/user/problem_class", RequestMethod.POST);
        // The what value of 0 tags this request so that onSucceed parses its reply into headList.
        CallServer.getRequestInstance().add(this,0,jsonObjectRequest,objectListener,true,true);
    }
    private void callHttp() {
        // Without stored user info no request is made and a toast is shown instead, which leaves
        // the question list empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> jsonObjectRequest= NoHttp.createJsonObjectRequest("https://api.faq-service.example/v1/user/problem", RequestMethod.POST);
            // Sends is_common as 1; the what value of 1 routes the reply into mList.
            jsonObjectRequest.add("is_common",1);
            CallServer.getRequestInstance().add(this,1,jsonObjectRequest,objectListener,true,false);
        }else{
            AppTools.toast("登陆超时，请重新登陆");
        }
    }

    private void initHeadRecycler() {
        headAdapter=new ImageTxtAdapter(this,headList);
        // Three columns per row for the category grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        head_recycler.setLayoutManager(gridLayoutManager);
        // Refresh and load-more are turned off, so this grid changes only when a response arrives;
        // initRecycler does the same for the question list.
        head_recycler.setRefreshEnabled(false);
        head_recycler.setLoadMoreEnabled(false);
        head_recycler.setAdapter(headAdapter);
    }

    private void initRecycler() {

        adapter=new QuestionAnwserAdapter(this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常见问题",jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    // Only a code of 200 counts as success; any other code shows the reply's
                    // message field as a toast and leaves the list as it was.
                    if (jsonObject.optInt("code") == 200) {
                        QuestionAnwserBean bean=gson.fromJson(jsonObject.toString(),QuestionAnwserBean.class);
                        // Clearing before addAll replaces the categories rather than appending to
                        // them, so a repeated reply does not duplicate entries.
                        headList.clear();
                        headList.addAll(bean.getData());
                        head_recycler.completeRefresh();
                        headAdapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // For the questions reply, any exception from parsing or updating is
                        // caught and ends the update at that point without a toast.
                        try {
                            QuestionAnwserBean bean=gson.fromJson(jsonObject.toString(),QuestionAnwserBean.class);
                            mList.clear();
                            mList.addAll(bean.getData());
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Falls back to the exception's toString() when getMessage() returns null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        // Only ic_back is handled, and the binding attaches this method to that view alone.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
