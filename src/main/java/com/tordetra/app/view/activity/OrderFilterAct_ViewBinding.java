/*
 * Connects the order-filter screen's views to an OrderFilterAct: the constructor looks up the left
 * action-bar area, the title and the confirm button, stores them in the activity's fields and
 * sends both clicks to onViewClicked. unbind reverses this and may run only once per binding.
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

public class OrderFilterAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderFilterAct target;

  /**
   * Kept apart from the activity's own field so unbind can still remove the click listener after
   * that field is nulled.
   */
  private View actionbarLlLeftView;

  private View confirmBtnView;

  @UiThread
  public OrderFilterAct_ViewBinding(OrderFilterAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFilterAct_ViewBinding(final OrderFilterAct target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    // Both clickable views share target.onViewClicked, so the activity must branch on the clicked
    // view's id; the debouncing base class drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFilterAct target = this.target;
    // The target is cleared before the fields are touched, so a repeated call fails here instead
    // of half-clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.confirmBtn = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
