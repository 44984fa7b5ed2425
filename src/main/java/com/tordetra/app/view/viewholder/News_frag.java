/*
 * Pairs the app's SimpleViewPagerIndicator with a support-library ViewPager; both fields are null
 * until assigned.
 */
package com.tordetra.app.view.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.view.customview.SimpleViewPagerIndicator;

public class News_frag extends BasicViewHolder {
    public SimpleViewPagerIndicator invest_indicator;
    public ViewPager invest_list;
}
