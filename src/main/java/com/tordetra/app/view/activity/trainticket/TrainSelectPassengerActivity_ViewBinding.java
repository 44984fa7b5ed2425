/*
 * Connects TrainSelectPassengerActivity's annotated fields to the views in its layout and sends
 * clicks on three views to its single onViewClicked(View), which switches on the clicked view's
 * id. The back and add views are stored in activity fields and also get listeners. The confirm
 * button gets only a listener, with its reference kept here for cleanup. The one-argument
 * constructor searches the activity window's decor view, and each required lookup throws, naming
 * the field or method, if the id is missing or the view has the wrong type. unbind nulls the
 * fields, removes all three listeners, and throws if called twice.
 */
package com.tordetra.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.utils.library.PullToRefreshListView;

public class TrainSelectPassengerActivity_ViewBinding implements Unbinder {
  private TrainSelectPassengerActivity target;

  private View icBackView;

  private View selectPassengerAddView;

  /**
   * The confirm button has no field on the activity, so this is the only reference through which
   * its listener can be detached.
   */
  private View confirmBtnView;

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(TrainSelectPassengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSelectPassengerActivity_ViewBinding(final TrainSelectPassengerActivity target,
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
        // The clicked view is passed on so that onViewClicked can tell the three sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_passenger_add_view, "field 'selectPassengerAddView' and method 'onViewClicked'");
    target.selectPassengerAddView = Utils.castView(view, R.id.select_passenger_add_view, "field 'selectPassengerAddView'", RelativeLayout.class);
    selectPassengerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.select_passenger_listview, "field 'listview'", PullToRefreshListView.class);
    // Only a method is bound to confirm_btn, so the description string carries no field name.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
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
    TrainSelectPassengerActivity target = this.target;
    // Throws on a second call because target was cleared by the first, so unbind must run exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.selectPassengerAddView = null;
    target.listview = null;

    // Each of the three listeners captured the activity, so removing them stops the views from
    // holding it.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectPassengerAddView.setOnClickListener(null);
    selectPassengerAddView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
