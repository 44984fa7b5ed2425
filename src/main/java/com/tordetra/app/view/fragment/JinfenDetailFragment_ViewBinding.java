/*
 * Looks up five views of a JinfenDetailFragment by id: the back container, the title text,
 * current_integral_txt, the pull-to-refresh list and the no-data layout. It stores each in the
 * matching field, and unbind sets every one of them back to null. No click listeners are
 * installed, so unbind has only fields to clear.
 */
package com.tordetra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.PullToRefreshListView;

public class JinfenDetailFragment_ViewBinding implements Unbinder {
  private JinfenDetailFragment target;

  @UiThread
  public JinfenDetailFragment_ViewBinding(JinfenDetailFragment target, View source) {
    // Kept so that unbind can reach the same fragment later; it is also the flag that tells
    // whether unbind has already run.
    this.target = target;

    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.current_integral_txt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'current_integral_txt'", TextView.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any further unbind call hits the exception above instead
    // of clearing twice.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.current_integral_txt = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
