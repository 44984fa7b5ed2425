/*
 * Binds ChangePWDActivity's annotated fields to views found under a root view, and throws if a
 * required id is missing or has the wrong type. The back control, code button and confirm button
 * each get a debounced listener that passes the clicked view to onViewClicked, where the activity
 * switches on its id. Those three views are kept in fields so unbind can detach their listeners.
 * unbind also nulls all nine bound fields, and a second call throws.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangePWDActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then checked to reject a repeat call.
   */
  private ChangePWDActivity target;

  /**
   * Held only so unbind can detach the back control's listener.
   */
  private View view2131296359;

  /**
   * Held only so unbind can detach the code button's listener.
   */
  private View view2131297328;

  /**
   * Held only so unbind can detach the confirm button's listener.
   */
  private View view2131296751;

  @UiThread
  public ChangePWDActivity_ViewBinding(ChangePWDActivity target) {
    // Views are looked up under the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePWDActivity_ViewBinding(final ChangePWDActivity target, View source) {
    this.target = target;

    View view;
    // The message text names both the field and the click method, so a failed lookup reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.login_et_code = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'login_et_code'", EditText.class);
    // The code button is both bound to a field and made clickable, because the countdown later
    // runs on the same view.
    view = Utils.findRequiredView(source, R.id.message_code, "field 'messageCode' and method 'onViewClicked'");
    target.messageCode = Utils.castView(view, R.id.message_code, "field 'messageCode'", TextView.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131296751 = view;
    // Each listener forwards the clicked view, so one onViewClicked can serve all three controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePWDActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.loginEtPhone = null;
    target.login_et_code = null;
    target.messageCode = null;
    target.confirmBtn = null;
    target.loginTestMain = null;
    target.includeIvLeft = null;
    target.loginEtPassword = null;

    // Removing the listeners keeps clicks from reaching the activity once its fields have been
    // cleared.
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
