/*
 * Binds the pull-to-refresh list and the no-data layout of a JinfenDetailFragment2 to its fields
 * by view id, and unbind clears them again. Utils.findRequiredViewAsType throws when the id is
 * missing from source or the view has another type.
 */
package com.tordetra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.PullToRefreshListView;

public class JinfenDetailFragment2_ViewBinding implements Unbinder {
  private JinfenDetailFragment2 target;

  @UiThread
  public JinfenDetailFragment2_ViewBinding(JinfenDetailFragment2 target, View source) {
    this.target = target;

    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinfenDetailFragment2 target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plListview = null;
    target.llNoData = null;
  }
}
