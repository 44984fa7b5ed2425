/*
 * View references, null until assigned; myproduct_child_listview is a ListView held by this item,
 * and more_txt and check_more_view are plain Views.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout myproductone_item_view1, filled by ReflectUtils.injectViewHolder.
 */
public class MyProductOne_item_view1 extends BasicViewHolder {
    public TextView bid_one_title;
    public View more_txt;
    public View check_more_view;
    public ListView myproduct_child_listview;
}
