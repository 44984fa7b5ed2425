/*
 * Connects TrainScheduleActivity's annotated fields to the views in its layout and sends clicks on
 * the back view to onViewClicked. The one-argument constructor looks the views up under the
 * activity window's decor view, while the two-argument one accepts any root view. Each lookup
 * throws an exception naming the field if the id is missing or the view has the wrong type. unbind
 * clears the fields and the click listener, and it can run only once.
 */
package com.tordetra.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TrainScheduleActivity_ViewBinding implements Unbinder {
  private TrainScheduleActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View icBackView;

  @UiThread
  public TrainScheduleActivity_ViewBinding(TrainScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainScheduleActivity_ViewBinding(final TrainScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Fetched as a plain View first because it feeds both a field and a click handler; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on back
    // reaches finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainScheduleActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.rcyview = null;

    // The anonymous listener captured the final target, so removing it stops the view from holding
    // the activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
