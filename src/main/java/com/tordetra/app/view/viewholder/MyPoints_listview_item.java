/*
 * Three TextView references for one row, null until assigned; numbers must become strings before
 * setText, because an int argument is read as a resource id.
 */
package com.tordetra.app.view.viewholder;

import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout mypoints_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyPoints_listview_item extends BasicViewHolder {
    public TextView my_points_listview_item_add_time;
    public TextView my_points_listview_item_integral;
    public TextView my_points_listview_item_type;
}
