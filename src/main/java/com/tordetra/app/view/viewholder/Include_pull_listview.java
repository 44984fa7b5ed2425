/*
 * Holds a PullToRefreshListView and a separate view, with the same field names and types as
 * RechargeRecord_frag.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;

import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.utils.library.PullToRefreshListView;

public class Include_pull_listview extends BasicViewHolder {
    public PullToRefreshListView pl_listview;
    public View ll_no_data;
}
