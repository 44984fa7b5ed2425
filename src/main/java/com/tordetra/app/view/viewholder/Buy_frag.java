/*
 * Public view references for the buy screen, each null until assigned; buy_frag_back and
 * buy_frag_go are plain Views, buy_frag_list is a ListView, and the TextViews take text directly.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout buy_frag, filled by ReflectUtils.injectViewHolder.
 */
public class Buy_frag extends BasicViewHolder {
    public View buy_frag_back;
    public TextView buy_frag_name;
    public TextView buy_frag_apr;
    public TextView buy_frag_time;
    public TextView buy_frag_money;
    public ListView buy_frag_list;
    public View ll_no_data;
    public TextView buy_frag_zhifu;
    public View buy_frag_go;
}
