/*
 * Holds a PullToRefreshListView and a separate ll_no_data view, the same pairing
 * RechargeRecordFrag wires together with setEmptyView.
 */
package com.tordetra.app.view.viewholder;

import android.view.View;
import com.tordetra.app.framework.viewholder.BasicViewHolder;
import com.tordetra.app.utils.library.PullToRefreshListView;

/**
 * Views of layout selectcoupon_frag, filled by ReflectUtils.injectViewHolder.
 */
public class SelectCoupon_frag extends BasicViewHolder {
    public PullToRefreshListView select_coupon_list;
    public View ll_no_data;
}
