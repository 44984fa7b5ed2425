/*
 * Binds the title, back button, finish button and five result text views of WithDrawSuccessAct
 * from a root view into its fields. Clicks on both buttons go to onViewClicked with the clicked
 * view. The constructor does every lookup in order and fails on the first missing id. unbind,
 * reached through the activity's onDestroy, nulls all eight fields and detaches both listeners.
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

public class WithDrawSuccessAct_ViewBinding implements Unbinder {
  private WithDrawSuccessAct target;

  /**
   * Held apart from the target's fields so unbind can detach the listeners after target is
   * cleared.
   */
  private View icBackView;

  private View finishBtnView;

  @UiThread
  public WithDrawSuccessAct_ViewBinding(WithDrawSuccessAct target) {
    // Uses the window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawSuccessAct_ViewBinding(final WithDrawSuccessAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The listener is debounced, so rapid repeat taps on back call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    // Finish gets the same debounced routing; the activity tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixian_money, "field 'tixianMoney'", TextView.class);
    target.acceptAccountTxt = Utils.findRequiredViewAsType(source, R.id.accept_account_txt, "field 'acceptAccountTxt'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'withdrawMoney'", TextView.class);
    target.withdrawTime = Utils.findRequiredViewAsType(source, R.id.withdraw_time, "field 'withdrawTime'", TextView.class);
    target.question_txt = Utils.findRequiredViewAsType(source, R.id.question_txt, "field 'question_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawSuccessAct target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.tixianMoney = null;
    target.acceptAccountTxt = null;
    target.withdrawMoney = null;
    target.withdrawTime = null;
    target.question_txt = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
