/*
 * Looks up the views of an order detail screen under a root view, stores them in fields of the
 * activity, and routes clicks on seven of them to the activity's single onViewClicked handler. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * does every lookup, and unbind later undoes it by clearing the activity's fields and detaching
 * the click listeners. A binding can be cleared once: a second unbind throws because target is
 * already null.
 */
package com.tordetra.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class TrainTickersOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's view fields; set to null by unbind, which is how a
   * repeat call is detected.
   */
  private TrainTickersOrderDetailActivity target;

  /**
   * The seven view fields below hold the clickable views, so unbind can remove the listeners the
   * constructor attached even after the activity's own fields are nulled.
   */
  private View viewIcBack;

  private View viewChupiaoBaozhangBtn;

  private View viewDetailBtn;

  private View viewCancelOrderBtn;

  private View viewPayBtn;

  private View viewHuochepiaoJiantouHui;

  private View viewKefu;

  @UiThread
  public TrainTickersOrderDetailActivity_ViewBinding(TrainTickersOrderDetailActivity target) {
    // Delegates with the decor view as the search root, so the activity's content view must
    // already be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTickersOrderDetailActivity_ViewBinding(final TrainTickersOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or has the wrong type, using
    // the quoted description to name the field in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the
    // activity field, kept for unbind and given a listener; the description names both field and
    // method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    viewIcBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click through such a
    // listener is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must distinguish the buttons by that view.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn' and method 'onViewClicked'");
    target.chupiaoBaozhangBtn = Utils.castView(view, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn'", TextView.class);
    viewChupiaoBaozhangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_btn, "field 'detailBtn' and method 'onViewClicked'");
    target.detailBtn = Utils.castView(view, R.id.detail_btn, "field 'detailBtn'", TextView.class);
    viewDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainOrderRemainT = Utils.findRequiredViewAsType(source, R.id.train_order_remain_t, "field 'trainOrderRemainT'", TextView.class);
    target.trainOrderRemainTime = Utils.findRequiredViewAsType(source, R.id.train_order_remain_time, "field 'trainOrderRemainTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    viewCancelOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui' and method 'onViewClicked'");
    target.huochepiaoJiantouHui = Utils.castView(view, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    viewHuochepiaoJiantouHui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    // The list view is only bound here; its contents are left to the activity.
    target.trainOrderListview = Utils.findRequiredViewAsType(source, R.id.train_order_listview, "field 'trainOrderListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    viewKefu = view;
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
    // The field is read into a local and then nulled before anything is cleared, so a second
    // unbind sees null and throws instead of clearing twice.
    TrainTickersOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to views of this layout once
    // unbound.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.orderState = null;
    target.chupiaoBaozhangBtn = null;
    target.price = null;
    target.detailBtn = null;
    target.trainOrderRemainT = null;
    target.trainOrderRemainTime = null;
    target.cancelOrderBtn = null;
    target.payBtn = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.trainOrderListview = null;
    target.kefu = null;

    // Each anonymous listener captures the target activity, so the listener is removed before the
    // stored view reference is dropped; these fields were all set in the constructor and are not
    // null here.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewChupiaoBaozhangBtn.setOnClickListener(null);
    viewChupiaoBaozhangBtn = null;
    viewDetailBtn.setOnClickListener(null);
    viewDetailBtn = null;
    viewCancelOrderBtn.setOnClickListener(null);
    viewCancelOrderBtn = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewHuochepiaoJiantouHui.setOnClickListener(null);
    viewHuochepiaoJiantouHui = null;
    // The last listener is detached and its view reference dropped, leaving this binding with no
    // view or activity references.
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
