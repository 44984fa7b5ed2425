/*
 * Three TextView references for one row, each null until assigned and settable with setText
 * without a cast.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout investment_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class Investment_listview_item extends BasicViewHolder {
    public TextView investment_listview_item_name;
    public TextView investment_listview_item_money;
    public TextView investment_listview_item_time;
}
