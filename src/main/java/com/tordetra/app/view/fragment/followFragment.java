/*
 * Shows two tabs over a ViewPager, each holding a ConcernExpertFragment, with tab labels fixed in
 * the constructor. Views are looked up in onCreateView. The adapter and the tab-pager links are
 * rebuilt in init on every onResume.
 */
package com.tordetra.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordetra.app.R;
import com.tordetra.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

//关注的专家
public class followFragment extends Fragment {
    private ViewPager viewpager;
    private TabLayout tablayout2;
    private String[] names;//标题
    private List<Fragment> mFragments;
    private ItemFragmentAdapter imAdapter;
    private Context con;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public followFragment() {
        // Two labels, one for each page added in init.
        names = new String[]{"关注的专家", "关注的专家方案"};
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.activity_guanzhu, container, false);
        con = getActivity();
         viewpager = (ViewPager)view1. findViewById(R.id.viewpager2);
         tablayout2 = (TabLayout)view1.findViewById(R.id.tablayout2);
        return view1;
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    private void init() {
        mFragments = new ArrayList<>();
        mFragments.add(new ConcernExpertFragment());
        mFragments.add(new ConcernExpertFragment());
        // A fresh list and adapter replace the previous ones on each resume.
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names, mFragments, con);
        viewpager.setAdapter(imAdapter);
        tablayout2.setupWithViewPager(viewpager);
        // The pair installed on the previous resume is removed before a new pair is added, so
        // listeners do not pile up across resumes. On the first call both fields are still null.
        tablayout2.removeOnTabSelectedListener(tabSelectedListener);
        viewpager.removeOnPageChangeListener(pageChangeListener);
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewpager);
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tablayout2);
        tablayout2.addOnTabSelectedListener(tabSelectedListener);
        viewpager.addOnPageChangeListener(pageChangeListener);
    }
}
