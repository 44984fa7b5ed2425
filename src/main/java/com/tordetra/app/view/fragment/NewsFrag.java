/*
 * Hosts a two-page message screen: a pager holding MyNewContent with type 1 and MyConsultContent
 * with type 2, with a title indicator above it. onActivityCreated sets the header and reads the
 * titles, then runs initIndicator, bindEvent and initViewPager in that order. The indicator is
 * therefore linked to the pager before the pager gets its adapter. The header action posts a
 * mark-all-read request, and objectListener reports the result in a toast.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.framework.log.Log;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.customview.SimpleViewPagerIndicator;
import com.tordetra.app.view.viewholder.News_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewsFrag extends BasicFragment<News_frag> {

    private String[] mTitles;
    private MyAdapter mAdapter;
    private List<Fragment> fragments;
    /**
     * Index of the selected page; initIndicator sets it to 0 and every page change updates it.
     */
    int sel_position;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The mark-all-read header action is attached only when sel_position is 0 at this point. A
        // new instance starts with the field at 0, so the first setup gets the action.
        if (sel_position==0){
            setHeader(false, "消息", "全部已读", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //通知接口  --   全部已读
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example/v1/Consult/read_all", RequestMethod.POST);
                    request.add("token",SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
                }
            });
        }else {
            // Any other position gets the same title with no header action.
            setHeader(false, "消息", null);
        }

        // These titles drive initIndicator, which hides the indicator when the array is missing or
        // empty.
        mTitles=getResources().getStringArray(R.array.news_titles);
        initIndicator();
        bindEvent();
        initViewPager();
    }

    private void initViewPager() {
        // The order in this list sets the page order: index 0 is MyNewContent and index 1 is
        // MyConsultContent, matched by position to mTitles.
        fragments=new ArrayList<>();
        fragments.add(MyNewContent.newInstance(1));
        fragments.add(MyConsultContent.newInstance(2));
        mAdapter=new MyAdapter(getChildFragmentManager());
        getViewHolder().invest_list.setAdapter(mAdapter);
    }
    /**
     * Serves the instances already built in fragments by position, and getCount follows the list
     * size, so adding to fragments adds a page.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void bindEvent() {
        getViewHolder().invest_indicator.setOnPageChangeListener(new SimpleViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator highlight in step with the pager and records the new
                // position in sel_position.
                getViewHolder().invest_indicator.setCurrentItem(position);
                sel_position = position;
            }
        });
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        if (mTitles == null || mTitles.length == 0) {
            getViewHolder().invest_indicator.setVisibility(View.GONE);
        } else {
            getViewHolder().invest_indicator.setTitles(mTitles);
            getViewHolder().invest_indicator.setViewPager(getViewHolder().invest_list);
            getViewHolder().invest_list.setCurrentItem(0);
            sel_position = 0;
        }
    }
    /**
     * Http请求回调监听
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("首页", jsonObject.toString());
            Gson gson=new Gson();
            // Code 1 means all messages were marked read; any other code shows the "str" text
            // instead.
            if (jsonObject.optInt("code") == 1) {
                AppTools.toast("已全部标记已读");
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
