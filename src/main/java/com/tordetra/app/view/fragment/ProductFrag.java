/*
 * Builds a tabbed product screen: onCreateView inflates fragment_product, sets the title bar, and
 * backs a ViewPager with a FragmentStatePagerAdapter that creates one MyProductContent page per
 * status code. XTabLayout then builds its tabs from the adapter's page titles. STATUS and TITLES
 * are parallel arrays, so the code at index i of one must match the title at index i of the other.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 更多产品：按状态分页 (可出借 / 已售完 / 已还款)，每页一个 MyProductContent。
 */
public class ProductFrag extends SupportFragment {
    /**
     * Status codes handed to MyProductContent.newInstance; this array's length sets the page
     * count, so TITLES must be at least as long or getPageTitle throws.
     */
    private static final int[] STATUS = {1, 3, 5};
    private static final String[] TITLES = {"可出借", "已售完", "已还款"};

    public static ProductFrag newInstance() {
        return new ProductFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("更多产品");
        view.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        ViewPager pager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager makes the pages children of this fragment, so they are
        // managed with it rather than with the activity.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position maps straight to a code, e.g. position 1 gives
                // MyProductContent.newInstance(3).
                return MyProductContent.newInstance(STATUS[position]);
            }

            @Override
            public int getCount() {
                return STATUS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((XTabLayout) view.findViewById(R.id.xtablayout)).setupWithViewPager(pager);
        return view;
    }
}
