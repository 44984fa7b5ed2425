/*
 * Row view references, null until assigned: seven TextViews, two plain Views, and pro_progress
 * typed as the app's RingProgressView, unlike the ProgressBar of the same name in
 * MyProductNew_listview_item and MyProduct_listview_item.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.view.customview.RingProgressView;

/**
 * Views of layout myproductone_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyProductOne_listview_item extends BasicViewHolder {
    public TextView bid_one_title;
    public TextView bid_one_user_interest;
    public TextView percent_mark;
    public TextView bid_one_duration;
    public TextView rest_ketou_money;
    public TextView home_pro_type;
    public TextView product_act_txt1;
    public View child_view;
    public View product_act_txt2;
    public RingProgressView pro_progress;
}
