/*
 * Exposes an indicator and a ViewPager as public fields for the code that uses this holder; it
 * declares no methods.
 */
package com.tordetra.app.view.viewholder;

import android.support.v4.view.ViewPager;
import com.tordetra.app.view.customview.SimpleViewPagerIndicator;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout zijinhistory_frag, filled by ReflectUtils.injectViewHolder.
 */
public class ZiJinHistory_frag extends BasicViewHolder {
    public SimpleViewPagerIndicator invest_indicator;
    public ViewPager invest_list;
}
