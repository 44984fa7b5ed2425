/*
 * Three TextView references for one row, each null until assigned and settable with setText
 * without a cast.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout mygold_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyGold_listview_item extends BasicViewHolder {
    public TextView my_gold_item_interest;
    public TextView my_gold_item_apr;
    public TextView my_gold_item_rx_gold;
}
