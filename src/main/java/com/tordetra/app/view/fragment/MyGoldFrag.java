/*
 * Shows the user's gold balance and a grid of exchangeable rows, each with a type and an interest
 * value, and exchanges the chosen row over HTTP. Startup fetches the rows as request what 0.
 * Tapping a cell records its index in current_position, and the exchange button posts that row's
 * type as request what 1. Both replies reach objectListener, which switches on the what code.
 * After a successful exchange, the list, the selection and the grid are reset and fetched again,
 * so fresh rows replace the old ones instead of piling up.
 */
package com.tordetra.app.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.MyGoldBean;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.JiaXiQuanExchangeAdapter;
import com.tordetra.app.view.viewholder.MyGold_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyGoldFrag extends BasicFragment<MyGold_frag> {

    private MyGoldBean bean;
    private JiaXiQuanExchangeAdapter mAdapter;
    private int postion = -1;
    private int p = 1;
    private List<MyGoldBean.DataBean.ListBean> myPointsBeanList = new ArrayList<>();
    /**
     * Index of the chosen grid row, or -1 when nothing is chosen. The exchange button refuses to
     * send while it is -1, and a successful exchange sets it back to -1.
     */
    int current_position = -1;
    private SharedInfo sharedInfo;
    /**
     * Built once in initView and shown after each successful exchange. dialog_gold_text is
     * rewritten before each showing.
     */
    private Dialog dialog;
    private TextView dialog_gold_text;
    /**
     * sharedInfo must be set before initView, because initView calls callHttp, which reads the
     * token from it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "兑换加息券", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        sharedInfo = SharedInfo.getInstance();
        initView();
        intEvent();
    }

    private void intEvent() {
        viewHolder.jifen_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The adapter is given the position so it can mark that cell, and the same index is
            // kept for the exchange button. For example, tapping the third cell stores 2.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewHolder.jifen_gridview.getAnimation();
                    mAdapter.setSelection(position);
                    mAdapter.notifyDataSetChanged();
                    current_position=position;
            }
        });
      // Sends only when a row is chosen, posting the token and the type of myPointsBeanList at
      // current_position. Using what 1 routes the reply to the exchange branch of objectListener.
      viewHolder.exchange_btn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if(current_position==-1){
                  AppTools.toast("请选择要兑换的加息券");
              }else {
                  Request<JSONObject> request = NoHttp.createJsonObjectRequest
                          ("https://api.shop.example/v1/user/gold_conversion", RequestMethod.POST);
                  request.add("token", sharedInfo.gettToken());
                  request.add("type", myPointsBeanList.get(current_position).getType());
                  CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
              }
          }
      });
    }
    /**
     * The adapter wraps myPointsBeanList itself, so later addAll and clear calls on that list
     * appear after notifyDataSetChanged. The dialog is inflated once here and closes on a touch
     * outside it.
     */
    private void initView() {
        mAdapter = new JiaXiQuanExchangeAdapter(getActivity(), myPointsBeanList);
        viewHolder.jifen_gridview.setAdapter(mAdapter);
        callHttp();
        dialog=new Dialog(getContext(),R.style.selectorDialog);
        View view1 = View.inflate(getContext(), R.layout.dialog_view2, null);
        dialog_gold_text= (TextView) view1.findViewById(R.id.dialog_gold_text);
        dialog.setContentView(view1);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Posts the token as what 0. The reply is appended to myPointsBeanList, so callers must clear
     * the list first to avoid duplicate rows.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest
                ("https://api.shop.example/v1/user/rx_interest_list", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("兑换加息券",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                // A code 1 reply is parsed by Gson into MyGoldBean, which sets the gold text and
                // appends any rows. Any other code toasts the reply's "str" field.
                case 0:
                    if (jsonObject.optInt("code") == 1) {
                        bean = gson.fromJson(jsonObject.toString(), MyGoldBean.class);
                        viewHolder.my_gold.setText(bean.getData().getRx_gold());
                        if (bean.getData().getList().size() > 0) {
                            myPointsBeanList.addAll(bean.getData().getList());
                                mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    //兑换加息券
                      if (jsonObject.optInt("code") == 1) {
                          AppTools.toast("兑换成功");
                            // The guard keeps the -1 sentinel out of the index.
                            if(current_position!=-1){
                                // The label is read from the chosen row before the list is cleared
                                // below; in the other order the index would point into an empty
                                // list. A row with interest 0.5 gives a label starting "+0.5%".
                                dialog_gold_text.setText("+"+myPointsBeanList.get(current_position).getInterest()+"%加息券");
                            }
                            dialog.show();
                          // Clearing the rows and the selection before callHttp stops the reload
                          // from appending onto old rows. It also stops a stale index from marking
                          // a different row.
                          p=1;
                          myPointsBeanList.clear();
                          current_position=-1;
                          mAdapter.notifyDataSetChanged();
                          callHttp();
                      }else{
                          AppTools.toast(jsonObject.optString("str"));
                      }
                    break;
            }
        }

        // A failed request is dropped with no message, so the grid and selection stay as they
        // were.
        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
        }

        @Override
        public void onStart(int what) {

        }
    };

}
