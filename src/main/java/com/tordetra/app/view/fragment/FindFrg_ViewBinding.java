/*
 * Binds six views of a layout into FindFrg's fields: the SuperRecyclerView list, two message
 * ImageViews and the empty-state image, text and container. The constructor resolves each view by
 * id with a type check. unbind nulls all six fields and the stored target, and a second unbind
 * throws.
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

public class FindFrg_ViewBinding implements Unbinder {
  private FindFrg target;

  @UiThread
  public FindFrg_ViewBinding(FindFrg target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time, with the field name in the
    // message, instead of failing later on use.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    // msg_icon and message_btn are both bound as ImageView, so the layout must declare each as an
    // ImageView or a subclass of it.
    target.msg_icon = Utils.findRequiredViewAsType(source, R.id.msg_icon, "field 'msg_icon'", ImageView.class);
    target.message_btn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'message_btn'", ImageView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeated call is caught by the check above.
    this.target = null;

    target.rcyview = null;
    target.msg_icon = null;
    target.message_btn = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
  }
}
