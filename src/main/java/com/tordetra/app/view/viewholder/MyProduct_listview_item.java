/*
 * Row view references, null until assigned: four TextViews, and pro_progress as a ProgressBar, so
 * setProgress needs no cast.
 */
package com.tordetra.app.view.viewholder;

import android.widget.ProgressBar;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout myproduct_listview_item, filled by ReflectUtils.injectViewHolder.
 */
public class MyProduct_listview_item extends BasicViewHolder {
    public TextView bid_title;
    public TextView bid_user_interest;
    public TextView bid_duration;
    public TextView product_status_txt2;
    public ProgressBar pro_progress;
}
