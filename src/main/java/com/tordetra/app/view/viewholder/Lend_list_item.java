/*
 * Row view references, null until assigned: front_icon is an ImageView, and rank_txt, mobile and
 * invest_amount are TextViews.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout lend_list_item, filled by ReflectUtils.injectViewHolder.
 */
public class Lend_list_item extends BasicViewHolder {
    public ImageView front_icon;
    public TextView rank_txt;
    public TextView mobile;
    public TextView invest_amount;
}
