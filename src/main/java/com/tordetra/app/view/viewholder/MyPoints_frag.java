/*
 * View references, null until assigned; my_points_pl_listview is the app's PullToRefreshListView,
 * the type RechargeRecordFrag drives with setMode and onRefreshComplete.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import android.widget.TextView;
import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.utils.library.PullToRefreshListView;

/**
 * Views of layout mypoints_frag, filled by ReflectUtils.injectViewHolder.
 */
public class MyPoints_frag extends BasicViewHolder {
    public PullToRefreshListView my_points_pl_listview;
    public View my_points_go;
    public TextView my_points_integral;
}
