/*
 * Binds a LoginVerificationAct's views and routes their clicks. The constructor looks up each view
 * by id under the source view and stores it in the target's field. Each clickable view also gets a
 * debouncing listener that calls target.onViewClicked, and a reference here for later cleanup.
 * unbind clears fields and listeners once; a second call throws.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginVerificationAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already removed.
   */
  private LoginVerificationAct target;

  /**
   * Clickable views are kept in these fields only so unbind can take their listeners off.
   */
  private View loginTvRegisterView;

  private View loginTvLoginView;

  private View registCodeView;

  private View registAgreementBtnView;

  private View loginForgetPasswordView;

  private View loginCodeBtnView;

  @UiThread
  public LoginVerificationAct_ViewBinding(LoginVerificationAct target) {
    // Searches the whole window from its decor view, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVerificationAct_ViewBinding(final LoginVerificationAct target, View source) {
    this.target = target;

    View view;
    // The phone field is only read, not clicked, so a typed lookup alone is enough.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    // Looked up untyped, then cast, so one object serves as the field, the listener host and the
    // stored view.
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    // The debouncing listener ignores a repeated click that comes while an earlier one is still
    // running.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share onViewClicked, which receives the tapped view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
    target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
    registCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code input has no click handler, only a field.
    target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClicked'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    loginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound for the activity's use and takes no listener.
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_code_btn, "field 'login_code_btn' and method 'onViewClicked'");
    target.login_code_btn = Utils.castView(view, R.id.login_code_btn, "field 'login_code_btn'", TextView.class);
    loginCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement text is clickable and goes to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.regist_agreement_btn, "field 'regist_agreement_btn' and method 'onViewClicked'");
    target.regist_agreement_btn = Utils.castView(view, R.id.regist_agreement_btn, "field 'regist_agreement_btn'", TextView.class);
    registAgreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is only bound here; no listener is attached.
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerificationAct target = this.target;
    // A repeat call fails fast because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released after unbind.
    target.loginEtPhone = null;
    target.loginTvRegister = null;
    target.loginTvLogin = null;
    target.registCode = null;
    target.loginEtCode = null;
    target.loginForgetPassword = null;
    target.loginTestMain = null;
    target.login_code_btn = null;
    target.regist_agreement_btn = null;
    target.ic_back = null;

    // Each stored view loses its listener, which held a reference to the target.
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    registAgreementBtnView.setOnClickListener(null);
    registAgreementBtnView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    loginCodeBtnView.setOnClickListener(null);
    loginCodeBtnView = null;
  }
}
