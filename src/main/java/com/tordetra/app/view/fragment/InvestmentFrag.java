/*
 * Shows the investments made in the loan item that the hosting activity received. onCreateView
 * inflates the view holder through ReflectUtils and attaches an InvestmentAdapter backed by the
 * list field. onActivityCreated then reads the AssetDetailsBean.DataBean intent extra and posts
 * its id to project/investList. On a reply with code 1, the listener replaces the list contents,
 * refreshes the adapter and shows the no-data layout when the list is empty. Any other code shows
 * the server's str text as a toast.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.tordetra.app.bean.AssetDetailsBean;
import com.tordetra.app.bean.InvestmentBean;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.adapter.InvestmentAdapter;
import com.tordetra.app.view.viewholder.Investment_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 出借记录 tab of ProductDetailActivity: the investments in the screen's loan item (project/investList).
 */
public class InvestmentFrag extends Fragment {
    private Investment_frag holder;
    /**
     * Handed to the adapter in onCreateView. The listener changes it only in place, with clear and
     * addAll, so the list object the adapter was given is the one that gets filled.
     */
    private List<InvestmentBean.DataBean.ListBean> list = new ArrayList<>();
    private InvestmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        holder = ReflectUtils.injectViewHolder(Investment_frag.class, inflater, container);
        adapter = new InvestmentAdapter(getActivity(), list);
        holder.investment_list.setAdapter(adapter);
        return holder.getRootView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the activity was started without this extra, bean is null and the request still
        // goes out, with an empty id.
        AssetDetailsBean.DataBean bean = (AssetDetailsBean.DataBean) getActivity().getIntent().getSerializableExtra("assetDetailsBean");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/project/investList", RequestMethod.POST);
        request.add("id", bean == null ? "" : bean.getId());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") == 1) {
                // Clearing before adding makes each successful reply replace the rows rather than
                // append to them.
                list.clear();
                list.addAll(new Gson().fromJson(jsonObject.toString(), InvestmentBean.class).getData().getList());
                adapter.notifyDataSetChanged();
                // The no-data layout is shown only for an empty result and is hidden again as soon
                // as at least one row arrives.
                holder.ll_no_data.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
