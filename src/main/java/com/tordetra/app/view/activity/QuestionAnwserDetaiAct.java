/*
 * Lists the questions of one category, taking the category id and the screen title from the
 * launching intent. onCreate reads those extras, sends one POST with class_id through CallServer
 * and sets up a vertical list over mList. objectListener then replaces the contents of mList from
 * the reply and refreshes the adapter.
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

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.QuestionAnwserBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.QuestionAnwserAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuestionAnwserDetaiAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Defaults to 0 when the intent has no class_id extra, and is sent unchanged as the request's
     * class_id parameter.
     */
    private int class_id;
    QuestionAnwserAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            class_id = getIntent().getIntExtra("class_id", 0);
            String title = getIntent().getStringExtra("title");
            titleName.setText(title);
        }
        callHttp();
        initRecycler();
    }

    List<QuestionAnwserBean.DataBean> mList=new ArrayList<>();

    private void callHttp() {
        // Without stored user info nothing is sent and no message is shown, so the list stays
        // empty.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> jsonObjectRequest= NoHttp.createJsonObjectRequest("https://api.faq-service.example/v1/user/problem", RequestMethod.POST);
            jsonObjectRequest.add("class_id",class_id);
            // The what value of 0 is the only tag this screen uses, and it matches the single case
            // in onSucceed.
            CallServer.getRequestInstance().add(this,0,jsonObjectRequest,objectListener,true,true);
        }

    }
    private void initRecycler() {
        adapter=new QuestionAnwserAdapter(this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setAdapter(adapter);
    }

    private HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Log.e("常见问题",jsonObject.toString());
            Gson gson=new Gson();
            switch (what){
                case 0:
                    // A code other than 200 shows the reply's message as a toast and leaves mList
                    // untouched.
                    if(jsonObject.optInt("code")==200){
                        try {
                            QuestionAnwserBean bean=gson.fromJson(jsonObject.toString(),QuestionAnwserBean.class);
                            List<QuestionAnwserBean.DataBean> data = bean.getData();
                            // The list is cleared before the null check, so a reply with no data
                            // array empties the screen rather than keeping the old entries.
                            mList.clear();
                            if (data != null) {
                                mList.addAll(data);
                            }
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }

                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Uses toString() when getMessage() returns null.
            AppTools.toast(exception.getMessage() != null ? exception.getMessage() : exception.toString());
        }
    };
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        // Only the back view is handled, and clicking it closes this screen.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
