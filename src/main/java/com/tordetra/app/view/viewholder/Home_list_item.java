/*
 * Public references to the views of one list row, null until assigned; home_progress is a
 * ProgressBar, product_act_txt2 a plain View, and the rest TextViews.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout home_list_item, filled by ReflectUtils.injectViewHolder.
 */
public class Home_list_item extends BasicViewHolder {
    public TextView home_pro_type;
    public TextView home_item_type;
    public TextView home_item_apr;
    public TextView home_item_qixian;
    public TextView rest_ketou_money;
    public TextView product_act_txt1;
    public View product_act_txt2;
    public ProgressBar home_progress;
}
