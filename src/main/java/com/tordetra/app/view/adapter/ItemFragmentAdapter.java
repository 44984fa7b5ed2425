/*
 * Feeds a ViewPager with fragments and page titles matched by index. The page count comes from the
 * fragment list, so titles needs at least as many entries as there are fragments, or getPageTitle
 * throws.
 */
package com.tordetra.app.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of followFragment: one fragment a title.
 */
public class ItemFragmentAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public ItemFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, Context context) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * Returns the same fragment instance every time, taken from the list given to the constructor.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
