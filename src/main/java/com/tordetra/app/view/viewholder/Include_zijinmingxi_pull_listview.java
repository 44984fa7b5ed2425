/*
 * Same two fields as Include_pull_listview; RechargeRecordFrag uses this pair by passing
 * ll_no_data to pl_listview.setEmptyView when no rows have loaded.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import com.tordetra.app.utils.library.PullToRefreshListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout include_zijinmingxi_pull_listview, filled by ReflectUtils.injectViewHolder.
 */
public class Include_zijinmingxi_pull_listview extends BasicViewHolder {
    public PullToRefreshListView pl_listview;
    public View ll_no_data;
}
