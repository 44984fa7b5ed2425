/*
 * Binds four views of a fragment layout into CompitionFrag1's fields: the empty-state image, text
 * and container, and the SuperRecyclerView list. The constructor looks each view up by id and
 * casts it to the field's type. unbind nulls the same fields and the stored target, and may be
 * called only once.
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

public class CompitionFrag1_ViewBinding implements Unbinder {
  private CompitionFrag1 target;

  @UiThread
  public CompitionFrag1_ViewBinding(CompitionFrag1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field.
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompitionFrag1 target = this.target;
    // target is cleared on the first unbind, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.rcyview = null;
  }
}
