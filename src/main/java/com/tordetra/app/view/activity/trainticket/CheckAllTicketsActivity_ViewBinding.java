/*
 * Binds the views of the all-tickets train screen to fields of CheckAllTicketsActivity with
 * ButterKnife, and connects four clickable views to the activity's onViewClicked. The constructor
 * looks up each view by id under a root view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field, so unbind can detach its listener later. unbind
 * nulls every field it set and then clears the four listeners, and it may be called only once. The
 * constructor must run after the activity's layout is set, or the required lookups fail.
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
import com.tordetra.app.utils.library.PullToRefreshListView;

public class CheckAllTicketsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private CheckAllTicketsActivity target;

  /**
   * Each of these four fields keeps one clicked view so unbind can remove its listener; this one
   * is the title bar's back button.
   */
  private View view2131297027;

  private View view2131298074;

  private View view2131298076;

  private View view2131298075;

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(CheckAllTicketsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found, provided setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAllTicketsActivity_ViewBinding(final CheckAllTicketsActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The raw view is fetched first because it is needed twice: once cast for the field and once
    // to attach the listener. The description string appears in the exception if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener drops rapid repeated clicks. All four clickable views forward to
    // the same onViewClicked, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.train_day_before, "field 'trainDayBefore' and method 'onViewClicked'");
    target.trainDayBefore = Utils.castView(view, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
    view2131298074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_rili, "field 'trainDayRili' and method 'onViewClicked'");
    target.trainDayRili = Utils.castView(view, R.id.train_day_rili, "field 'trainDayRili'", TextView.class);
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.train_day_next, "field 'trainDayNext' and method 'onViewClicked'");
    target.trainDayNext = Utils.castView(view, R.id.train_day_next, "field 'trainDayNext'", TextView.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state views are bound without listeners, so unbind only has to null
    // them.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAllTicketsActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binder is already marked as cleared even
    // if a later step throws.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.listview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;

    // Each listener is detached because the anonymous listeners capture the activity through
    // target.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
  }
}
