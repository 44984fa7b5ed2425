/*
 * On activity creation, sets the title bar, reads the "id" extra from the host activity's intent
 * and posts it to project/detail. The success callback parses the JSON into AssetDetailsBean with
 * Gson and writes title, rate, term, amount, remaining amount and minimum into the view holder's
 * TextViews. A reply code other than 1 shows the server's "str" text as a toast. A failed request
 * is ignored.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tordetra.app.bean.AssetDetailsBean;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.AssetDetails_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Loan item of AssetDetailsAct (extra id): project/detail, as ProductDtailFragment shows it.
 */
public class AssetDetailsFrag extends BasicFragment<AssetDetails_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "标的详情", null);
        // With no extras, id stays null, and String.valueOf then sends the text "null" as the id.
        Object id = getActivity().getIntent().getExtras() == null ? null : getActivity().getIntent().getExtras().get("id");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/project/detail", RequestMethod.POST);
        request.add("id", String.valueOf(id));
        // Sent from onActivityCreated, after onCreateView has filled viewHolder, because the
        // response callback writes straight into it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * A field initializer, so the listener already exists when onActivityCreated queues the
     * request.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // optInt gives 0 when "code" is missing or not numeric, so such a reply takes the
            // toast branch.
            if (jsonObject.optInt("code") == 1) {
                AssetDetailsBean.DataBean bean = new Gson().fromJson(jsonObject.toString(), AssetDetailsBean.class).getData();
                viewHolder.project_title.setText(bean.getTitle());
                // Values are joined as the server returns them, e.g. user_interest 8.5 shows "年化利率
                // 8.5%".
                viewHolder.project_apr.setText("年化利率 " + bean.getUser_interest() + "%");
                viewHolder.project_duration.setText("期限 " + bean.getDuration() + "天");
                viewHolder.project_amount.setText("借款金额 " + bean.getAmount() + "元");
                viewHolder.project_able.setText("剩余可投 " + bean.getAble() + "元");
                viewHolder.project_min.setText(bean.getMoney_min() + "元起投");
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
