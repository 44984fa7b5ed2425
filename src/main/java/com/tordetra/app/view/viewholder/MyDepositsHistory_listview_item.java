/*
 * Seven TextView references for one row, null until assigned; check_product_detail is a TextView
 * too, so it can both show text and take a click listener.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout mydepositshistory_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyDepositsHistory_listview_item extends BasicViewHolder {
    public TextView dh_item_time;
    public TextView dh_item_name;
    public TextView touzi_type;
    public TextView dh_item_rate;
    public TextView dh_item_money;
    public TextView dh_item_interest;
    public TextView check_product_detail;
}
