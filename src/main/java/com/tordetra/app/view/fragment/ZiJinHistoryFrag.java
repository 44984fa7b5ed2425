/*
 * Shows a header and a tabbed pager: a title indicator over a ViewPager with three
 * MyZiJinHistoryContent pages. onActivityCreated loads the titles from resources, links the
 * indicator to the pager and installs its page listener. Only after that does the pager get its
 * adapter.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;

import com.tordetra.app.R;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.customview.SimpleViewPagerIndicator;
import com.tordetra.app.view.viewholder.ZiJinHistory_frag;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金记录
 */

public class ZiJinHistoryFrag extends BasicFragment<ZiJinHistory_frag> {

    private String[] mTitles;
    private List<Fragment> fragments;
    private MyAdapter mAdapter;

    private SharedInfo sharedInfo = SharedInfo.getInstance();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金记录", null);

        mTitles = getResources().getStringArray(R.array.zijin_history_titles);
        initIndicator();
        bindEvent();
        initViewPager();

    }

    // 初始化ViewPager
    private void initViewPager() {
        fragments = new ArrayList<>();
        // Page order is fixed here: position 0 gets argument 3, position 1 gets 1, and position 2
        // gets 2.
        fragments.add(MyZiJinHistoryContent.newInstance(3));
        fragments.add(MyZiJinHistoryContent.newInstance(1));
        fragments.add(MyZiJinHistoryContent.newInstance(2));

        // The pages are nested fragments, so they are managed by this fragment's child manager.
        // The adapter hands back these prebuilt instances by position, and its count is the list
        // size, 3.
        mAdapter = new MyAdapter(getChildFragmentManager());
        getViewHolder().invest_list.setAdapter(mAdapter);
    }

    // 初始化监听事件
    private void bindEvent() {
        Log.e("资产", "bindEvent");
        getViewHolder().invest_indicator.setOnPageChangeListener(new SimpleViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // When the indicator reports a selected page, it moves its own highlight to that
                // position.
                getViewHolder().invest_indicator.setCurrentItem(position);
            }
        });
    }

    // 初始化指示器
    private void initIndicator() {
        Log.e("资产", "initIndicator");
        // Without titles the indicator is hidden and never linked to the pager; the pager still
        // gets its adapter afterwards.
        if (mTitles != null && mTitles.length != 0) {
            getViewHolder().invest_indicator.setTitles(mTitles);
            getViewHolder().invest_indicator.setViewPager(getViewHolder().invest_list);
            getViewHolder().invest_list.setCurrentItem(0);
        } else {
            getViewHolder().invest_indicator.setVisibility(View.GONE);
        }
    }

    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
