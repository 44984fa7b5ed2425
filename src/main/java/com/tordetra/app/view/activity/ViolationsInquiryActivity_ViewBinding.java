/*
 * Finds the title, back button, add-car button and recycler list of ViolationsInquiryActivity
 * under a root view and assigns them to its fields. Clicks on both buttons go to onViewClicked
 * with the clicked view, so the activity can switch on its id. unbind clears those fields and
 * detaches both listeners, and a second call throws.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ViolationsInquiryActivity_ViewBinding implements Unbinder {
  private ViolationsInquiryActivity target;

  /**
   * The button views are held here so unbind can remove their listeners after target has been
   * cleared.
   */
  private View icBackView;

  private View addCarView;

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(ViolationsInquiryActivity target) {
    // Using the decor view as the root makes the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationsInquiryActivity_ViewBinding(final ViolationsInquiryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell back from add-car by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onViewClicked'");
    target.addCar = Utils.castView(view, R.id.add_car, "field 'addCar'", TextView.class);
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationsInquiryActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.addCar = null;
    target.rcyview = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
  }
}
