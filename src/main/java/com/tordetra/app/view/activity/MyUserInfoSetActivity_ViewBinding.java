/*
 * Wires MyUserInfoSetActivity to its layout. The constructor looks up fifteen views by resource id
 * and stores them in the activity's fields. It then finds eight more views by numeric id and gives
 * each a debouncing click listener that passes the tapped view to target.onViewClicked. Those
 * eight views are kept in fields so unbind can detach their listeners later. unbind may run only
 * once: it nulls the activity fields, removes each listener and drops every reference, and a
 * second call throws.
 */
package com.tordetra.app.view.activity;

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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyUserInfoSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so null here means the
   * bindings have already been released.
   */
  private MyUserInfoSetActivity target;

  /**
   * Each of these eight fields holds one clickable view, named after the numeric id it was found
   * by, so that unbind can remove the listener set on it.
   */
  private View view2131297027;

  private View view2131296915;

  private View view2131296595;

  private View view2131297367;

  private View view2131297393;

  private View view2131296323;

  private View view2131296310;

  private View view2131298310;

  @UiThread
  public MyUserInfoSetActivity_ViewBinding(MyUserInfoSetActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // layout. The activity's content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoSetActivity_ViewBinding(final MyUserInfoSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type. A layout edit that drops or retypes one of these views therefore
    // breaks binding as soon as it runs, not at some later use.
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.myHeadiconView = Utils.findRequiredViewAsType(source, R.id.my_headicon_view, "field 'myHeadiconView'", LinearLayout.class);
    target.mySetView = Utils.findRequiredViewAsType(source, R.id.my_set_view, "field 'mySetView'", LinearLayout.class);
    target.bindPhoneView = Utils.findRequiredViewAsType(source, R.id.bind_phone_view, "field 'bindPhoneView'", AutoRelativeLayout.class);
    target.accountChangePassword = Utils.findRequiredViewAsType(source, R.id.account_change_password, "field 'accountChangePassword'", AutoLinearLayout.class);
    target.accountSafeOut = Utils.findRequiredViewAsType(source, R.id.account_safe_out, "field 'accountSafeOut'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.weix_txt = Utils.findRequiredViewAsType(source, R.id.weix_txt, "field 'weix_txt'", TextView.class);
    target.bind_weixin_view = Utils.findRequiredViewAsType(source, R.id.bind_weixin_view, "field 'bind_weixin_view'", AutoLinearLayout.class);
    target.zhuxiao = Utils.findRequiredViewAsType(source, R.id.zhuxiao, "field 'zhuxiao'", LinearLayout.class);
    // All eight clickable views share one handler, so onViewClicked must tell them apart from the
    // view it receives. The debouncing listener drops a tap that follows another too closely.
    view = Utils.findRequiredView(source, 2131297027, "method 'onViewClicked'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296915, "method 'onViewClicked'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296595, "method 'onViewClicked'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297367, "method 'onViewClicked'");
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297393, "method 'onViewClicked'");
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296323, "method 'onViewClicked'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296310, "method 'onViewClicked'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298310, "method 'onViewClicked'");
    view2131298310 = view;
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
    MyUserInfoSetActivity target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so once unbind returns the binding holds no reference to the
    // activity.
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.finishBtn = null;
    target.userIcon = null;
    target.myHeadiconView = null;
    target.mySetView = null;
    target.bindPhoneView = null;
    target.accountChangePassword = null;
    target.accountSafeOut = null;
    target.phoneTxt = null;
    target.weix_txt = null;
    target.bind_weixin_view = null;
    target.zhuxiao = null;

    // The anonymous listeners capture the activity. Removing them before dropping the views lets
    // the activity be freed even if a view outlives it.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131298310.setOnClickListener(null);
    view2131298310 = null;
  }
}
