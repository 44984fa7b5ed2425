/*
 * Binds the eight view fields of ConsigeeAddressListAct by id from a root view and clears them
 * again in unbind. It attaches no click listeners; the activity sets its listeners itself in code.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.PullToRefreshListView;

/**
 * The stored target is the only state; nulling it in unbind marks the binding as spent.
 */
public class ConsigeeAddressListAct_ViewBinding implements Unbinder {
    private ConsigeeAddressListAct target;

    @UiThread
    public ConsigeeAddressListAct_ViewBinding(ConsigeeAddressListAct target) {
        // Searches the whole window from its decor view, so each id must exist in the inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsigeeAddressListAct_ViewBinding(ConsigeeAddressListAct target, View source) {
        this.target = target;

        // A missing id or a wrong widget type throws at once and names the field, so a layout
        // change fails at bind time rather than later.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
        target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsigeeAddressListAct target = this.target;
        // Calling unbind twice throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.plListview = null;
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.kongbaiyeImg = null;
        target.nodataTxt = null;
    }
}
