/*
 * Binds four views of a MyXitongXiaoFrg by id and clears them on unbind. Two field names differ
 * from their ids: newsTitle is read from R.id.title_name and titleBack from R.id.ic_back. Renaming
 * one of those ids in the layout therefore means editing these lookups, not the fields.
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

public class MyXitongXiaoFrg_ViewBinding implements Unbinder {
  private MyXitongXiaoFrg target;

  @UiThread
  public MyXitongXiaoFrg_ViewBinding(MyXitongXiaoFrg target, View source) {
    this.target = target;

    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'newsTitle'", TextView.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'titleBack'", LinearLayout.class);
    target.plListview = Utils.findRequiredViewAsType(source, R.id.pl_listview, "field 'plListview'", PullToRefreshListView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyXitongXiaoFrg target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.titleBack = null;
    target.plListview = null;
    target.llNoData = null;
  }
}
