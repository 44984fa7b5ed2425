/*
 * Holds the two views RechargeRecordFrag uses: pl_listview gets the adapter and the refresh
 * listener, and ll_no_data becomes its empty view when no records load.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import com.tordetra.app.utils.library.PullToRefreshListView;

import com.tordetra.app.framework.viewholder.BasicViewHolder;

/**
 * Views of layout rechargerecord_frag, filled by ReflectUtils.injectViewHolder.
 */
public class RechargeRecord_frag extends BasicViewHolder {
    public PullToRefreshListView pl_listview;
    public View ll_no_data;
}
