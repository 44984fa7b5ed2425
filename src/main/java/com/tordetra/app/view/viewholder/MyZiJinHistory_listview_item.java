/*
 * Row view references, null until assigned: state_img is an ImageView, and the four account_zijin
 * fields are TextViews.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout myzijinhistory_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyZiJinHistory_listview_item extends BasicViewHolder {
    public ImageView state_img;
    public TextView account_zijin_title;
    public TextView account_zijin_state;
    public TextView account_zijin_time;
    public TextView account_zijin_amount_txt;
}
