/*
 * Loads one loan item from project/detail and writes its title, rate, term, amount, remaining
 * amount and minimum investment into the holder's text views. The first request uses the
 * project_id argument in onActivityCreated. After that, each StringEvent received between onStart
 * and onStop sends a new request for the event's id. Every request goes through callHttp and the
 * same listener, so a later reply simply overwrites the fields.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.tordetra.app.bean.AssetDetailsBean;
import com.tordetra.app.bean.StringEvent;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.Project_detail;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 借款信息 tab of ProductDetailActivity: the loan item of argument project_id (project/detail);
 * reloads on the StringEvent the screen posts when the tab is chosen again.
 */
public class ProductDtailFragment extends Fragment {
    private Project_detail holder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        holder = ReflectUtils.injectViewHolder(Project_detail.class, inflater, container);
        return holder.getRootView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments the id is null, and the request is still sent with it.
        callHttp(getArguments() == null ? null : getArguments().getString("project_id"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs this handler on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringEvent event) {
        callHttp(event.getId());
    }

    private void callHttp(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/project/detail", RequestMethod.POST);
        // The same key is used whether the id came from the arguments or from an event, so both
        // paths ask the server in the same way.
        request.add("id", id);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 1) {
                // Only the data part of the reply is kept. Its values are inserted into the labels
                // below exactly as returned, with no formatting.
                AssetDetailsBean.DataBean bean = new Gson().fromJson(jsonObject.toString(), AssetDetailsBean.class).getData();
                holder.project_title.setText(bean.getTitle());
                // For example, a user_interest of 8.5 shows as 年化利率 8.5%; the duration is followed
                // by 天 and the money amounts by 元.
                holder.project_apr.setText("年化利率 " + bean.getUser_interest() + "%");
                holder.project_duration.setText("期限 " + bean.getDuration() + "天");
                holder.project_amount.setText("借款金额 " + bean.getAmount() + "元");
                holder.project_able.setText("剩余可投 " + bean.getAble() + "元");
                holder.project_min.setText(bean.getMoney_min() + "元起投");
            } else {
                // On an error code the previously shown values stay in place and only the str text
                // is shown as a toast.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
