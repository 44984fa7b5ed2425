/*
 * Binds a LoginAct's views to its fields and sends their clicks to it. The constructor looks up
 * each view by id under the source view and assigns the target's field. For clickable views it
 * attaches a debouncing listener that calls target.onViewClicked, and keeps the view so the
 * listener can be removed later. unbind nulls every field and listener and drops the target, and a
 * second unbind throws.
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

public class LoginAct_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; its being null is how unbind detects a repeat call.
   */
  private LoginAct target;

  /**
   * This and the other View fields hold the clickable views so unbind can clear their listeners.
   */
  private View loginTvRegisterView;

  private View loginTvLoginView;

  private View loginForgetPasswordView;

  private View loginCodeBtnView;

  private View registCodeView;

  private View weixinLoginView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
    // The view is found untyped first and then cast, so the same object can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
    target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
    loginTvRegisterView = view;
    // The debouncing listener drops a repeat click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, and the tapped view is passed so the target
        // can tell which one it was.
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
    view = Utils.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword' and method 'onViewClicked'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);
    loginForgetPasswordView = view;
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
    // The code field takes no clicks, so it needs only a typed lookup and no stored view.
    target.login_et_code = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'login_et_code'", EditText.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    // The WeChat login image is clickable and kept like the text buttons.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixin_login' and method 'onViewClicked'");
    target.weixin_login = Utils.castView(view, R.id.weixin_login, "field 'weixin_login'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layout containers are bound for the activity to use; none gets a listener.
    target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
    target.ll_mima = Utils.findRequiredViewAsType(source, R.id.ll_mima, "field 'll_mima'", AutoLinearLayout.class);
    target.ll_yanzheng = Utils.findRequiredViewAsType(source, R.id.ll_yanzheng, "field 'll_yanzheng'", AutoLinearLayout.class);
    // Bound last but still kept for unbind like the other clickable views.
    view = Utils.findRequiredView(source, R.id.login_code_btn, "field 'login_code_btn' and method 'onViewClicked'");
    target.login_code_btn = Utils.castView(view, R.id.login_code_btn, "field 'login_code_btn'", TextView.class);
    loginCodeBtnView = view;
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
    LoginAct target = this.target;
    // Calling unbind twice fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released once the bindings are cleared.
    target.loginEtPhone = null;
    target.loginEtPassword = null;
    target.loginTvRegister = null;
    target.loginTvLogin = null;
    target.loginForgetPassword = null;
    target.registCode = null;
    target.login_et_code = null;
    target.ivPhone = null;
    target.ic_back = null;
    target.weixin_login = null;
    target.loginTestMain = null;
    target.ll_mima = null;
    target.ll_yanzheng = null;
    target.login_code_btn = null;

    // Removing each listener breaks the view's hold on the target through the anonymous listener.
    loginTvRegisterView.setOnClickListener(null);
    loginTvRegisterView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    loginCodeBtnView.setOnClickListener(null);
    loginCodeBtnView = null;
    registCodeView.setOnClickListener(null);
    registCodeView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
  }
}
