/*
 * Fills the nine view fields of a RefundPlanActivity from its layout and sets them back to null on
 * unbind. No click listeners are attached here, because the activity wires its own back button in
 * code. Each lookup is required, and each field is given a fixed view type.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.PullToRefreshListView;

public class RefundPlanActivity_ViewBinding implements Unbinder {
    private RefundPlanActivity target;

    @UiThread
    public RefundPlanActivity_ViewBinding(RefundPlanActivity target) {
        // Uses the decor view as the search root, which requires that the content view is already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundPlanActivity_ViewBinding(RefundPlanActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, and the message names the field.
        target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
        target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
        target.actionbarLlLeft = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
        target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
        target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
        target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
        target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
        // plListview must be a PullToRefreshListView because the activity calls its refresh
        // methods.
        target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundPlanActivity target = this.target;
        // Reading and clearing the target first makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared. The views themselves keep no references from this class.
        target.includeIvLeft = null;
        target.includeTvCancel = null;
        target.actionbarLlLeft = null;
        target.actionbarTvTitle = null;
        target.includeIvBtn = null;
        target.includeLlRecord = null;
        target.includeRlBar = null;
        target.plListview = null;
        target.llNoData = null;
    }
}
