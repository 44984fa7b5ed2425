/*
 * Row view references, null until assigned: six TextViews, and pro_progress as a ProgressBar,
 * whereas MyProductOne_listview_item uses the same name for a RingProgressView.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout myproductnew_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyProductNew_listview_item extends BasicViewHolder {
    public TextView bid_one_title;
    public TextView home_pro_type;
    public TextView product_act_txt1;
    public TextView bid_one_user_interest;
    public TextView bid_one_duration;
    public TextView rest_ketou_money;
    public ProgressBar pro_progress;
}
