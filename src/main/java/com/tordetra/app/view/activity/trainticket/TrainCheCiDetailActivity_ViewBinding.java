/*
 * Binds the views of the train-detail screen to fields of TrainCheCiDetailActivity with
 * ButterKnife. Five views are connected to the activity's onViewClicked: the back button, the date
 * label, the next-day label, the ticket-rules text and the schedule button. The constructor finds
 * each view by id under a root and casts it to its field's type, and keeps each clicked view in a
 * private field. unbind later nulls all fields on the activity and detaches those five listeners.
 * The clicked views match the ids in the activity's @OnClick list, so a change to one needs the
 * same change to the other.
 */
package com.tordetra.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class TrainCheCiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared and makes a
   * second unbind throw.
   */
  private TrainCheCiDetailActivity target;

  /**
   * These five fields keep the clicked views only so unbind can detach their listeners; this one
   * is the title bar's back button.
   */
  private View view2131297027;

  private View view2131298076;

  private View view2131298075;

  private View view2131296671;

  private View view2131297829;

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(TrainCheCiDetailActivity target) {
    // Searches from the window's decor view, so it must be called after setContentView has put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCheCiDetailActivity_ViewBinding(final TrainCheCiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The raw view is fetched first because it serves both the field cast and the listener. The
    // description string is used in the exception if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener drops rapid repeated clicks. Every clickable view forwards to the
    // single onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.huochepiaoJiantouHui = Utils.findRequiredViewAsType(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    // The previous-day label is bound here without a listener, so only its field is set and unbind
    // only nulls it.
    target.trainDayBefore = Utils.findRequiredViewAsType(source, R.id.train_day_before, "field 'trainDayBefore'", TextView.class);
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
    // Each description string names the field exactly as the activity declares it, including the
    // underscore names, so an error points to the right field.
    view = Utils.findRequiredView(source, R.id.buy_tickets_intro, "field 'buy_tickets_intro' and method 'onViewClicked'");
    target.buy_tickets_intro = Utils.castView(view, R.id.buy_tickets_intro, "field 'buy_tickets_intro'", TextView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seat list is bound plainly; the activity sets its adapter later, in initView.
    target.trainNumberListview = Utils.findRequiredViewAsType(source, R.id.train_number_listview, "field 'trainNumberListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.schedule_btn, "field 'schedule_btn' and method 'onViewClicked'");
    target.schedule_btn = Utils.castView(view, R.id.schedule_btn, "field 'schedule_btn'", RelativeLayout.class);
    view2131297829 = view;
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
    TrainCheCiDetailActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binder counts as cleared even if a later
    // step fails.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.trainStartTime = null;
    target.trainStartCity = null;
    target.trainExperenceTime = null;
    target.huochepiaoJiantouHui = null;
    target.trainBanciTxt = null;
    target.trainEndTime = null;
    target.trainEndCity = null;
    target.trainDayBefore = null;
    target.trainDayRili = null;
    target.trainDayNext = null;
    target.buy_tickets_intro = null;
    target.trainNumberListview = null;
    target.schedule_btn = null;

    // Each of the five listeners is detached, because the anonymous listeners capture the activity
    // through target.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
  }
}
