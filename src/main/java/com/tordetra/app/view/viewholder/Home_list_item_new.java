/*
 * Row view references, null until assigned: three TextViews and a ProgressBar, sharing
 * home_item_apr, home_item_qixian and home_progress with Home_list_item.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout home_list_item_new, filled by ReflectUtils.injectViewHolder.
 */
public class Home_list_item_new extends BasicViewHolder {
    public TextView home_item_apr;
    public TextView home_item_qixian;
    public TextView home_item_qitou;
    public ProgressBar home_progress;
}
