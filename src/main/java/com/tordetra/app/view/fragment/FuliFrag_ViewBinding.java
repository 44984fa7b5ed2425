/*
 * Binds FuliFrag's SuperRecyclerView list and its empty-state container, text and image by id,
 * casting each to its field's type. unbind nulls the same four fields and the stored target, and a
 * second call throws.
 */
package com.tordetra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tordetra.app.R;

public class FuliFrag_ViewBinding implements Unbinder {
  private FuliFrag target;

  @UiThread
  public FuliFrag_ViewBinding(FuliFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match, naming the field
    // concerned.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuliFrag target = this.target;
    // The first unbind clears target, which makes any later unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyview = null;
    target.llNoData = null;
    target.nodataTxt = null;
    target.kongbaiyeImg = null;
  }
}
