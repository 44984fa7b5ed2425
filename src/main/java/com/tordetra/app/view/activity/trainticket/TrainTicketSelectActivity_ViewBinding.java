/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on eight of
 * those views to the activity's single onViewClicked(View) method. The constructor looks up each
 * view by resource id, casts it to the declared widget type and assigns it to the activity.
 * Clickable views are also kept in private fields here. unbind() reverses the work: it nulls every
 * bound field on the activity and detaches each click listener. It can run only once, after which
 * this object holds no references.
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

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;

public class TrainTicketSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null and uses that null to detect a
   * second call.
   */
  private TrainTicketSelectActivity target;

  /**
   * Each of the eight View fields keeps a clickable view only so unbind() can remove its listener;
   * the activity's own field holds the same view cast to its widget type.
   */
  private View icBackView;

  private View startCityView;

  private View exchangeBtnView;

  private View endCityView;

  private View selectTimeViewView;

  private View selectFeViewView;

  private View checkBtnView;

  private View myOrderViewView;

  @UiThread
  public TrainTicketSelectActivity_ViewBinding(TrainTicketSelectActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window; the content view must already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTicketSelectActivity_ViewBinding(final TrainTicketSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source hierarchy or the view is
    // not of the given class; the quoted text names the field in that error message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // For clickable views the lookup is split into findRequiredView plus castView, because the
    // same uncast view is needed both for the listener and for the field kept here.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed on so the activity can tell which
    // control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.start_city, "field 'startCity' and method 'onViewClicked'");
    target.startCity = Utils.castView(view, R.id.start_city, "field 'startCity'", TextView.class);
    startCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", ImageView.class);
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city, "field 'endCity' and method 'onViewClicked'");
    target.endCity = Utils.castView(view, R.id.end_city, "field 'endCity'", TextView.class);
    endCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTime2 = Utils.findRequiredViewAsType(source, R.id.start_time2, "field 'startTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_time_view, "field 'selectTimeView' and method 'onViewClicked'");
    target.selectTimeView = Utils.castView(view, R.id.select_time_view, "field 'selectTimeView'", LinearLayout.class);
    selectTimeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_fe_view, "field 'selectFeView' and method 'onViewClicked'");
    target.selectFeView = Utils.castView(view, R.id.select_fe_view, "field 'selectFeView'", LinearLayout.class);
    selectFeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onViewClicked'");
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", TextView.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is named my_order_view, so this description string and the assignment use
    // that exact name.
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'my_order_view' and method 'onViewClicked'");
    target.my_order_view = Utils.castView(view, R.id.my_order_view, "field 'my_order_view'", RelativeLayout.class);
    myOrderViewView = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    TrainTicketSelectActivity target = this.target;
    // A second unbind() fails here with a clear message instead of failing later on the
    // already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity's views be released even if the activity object
    // outlives its layout.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.xtablayout = null;
    target.startCity = null;
    target.exchangeBtn = null;
    target.endCity = null;
    target.startTime = null;
    target.startTime2 = null;
    target.selectTimeView = null;
    target.selectIcon = null;
    target.selectFeView = null;
    target.checkBtn = null;
    target.my_order_view = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target activity and would otherwise keep it reachable from the view.
    icBackView.setOnClickListener(null);
    icBackView = null;
    startCityView.setOnClickListener(null);
    startCityView = null;
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
    endCityView.setOnClickListener(null);
    endCityView = null;
    selectTimeViewView.setOnClickListener(null);
    selectTimeViewView = null;
    selectFeViewView.setOnClickListener(null);
    selectFeViewView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    myOrderViewView.setOnClickListener(null);
    myOrderViewView = null;
  }
}
