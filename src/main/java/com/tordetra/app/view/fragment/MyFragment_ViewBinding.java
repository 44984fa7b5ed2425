/*
 * Connects a MyFragment's fields to the views of its layout and sends clicks on sixteen of them to
 * one handler. The constructor looks up each view by id and casts it to the field's type. For each
 * clickable view it also installs a debouncing listener that calls target.onViewClicked with that
 * view, and keeps the view in a private field. unbind reverses this: it clears every bound field
 * on the target, then removes each stored listener and drops the reference. It may run only once.
 */
package com.tordetra.app.view.fragment;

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

import com.tordetra.app.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * This and the following View fields exist so that unbind can detach the click listeners. Each
   * is set in the constructor and nowhere else.
   */
  private View headIconViewView;

  private View myOilCardViewView;

  private View myOrderViewView;

  private View myIntegralViewView;

  private View myCouponView;

  private View accountSheziView;

  private View accountHelpFankuiView;

  private View haveOilCardView;

  private View addOilCardView;

  private View rechargeOrderViewView;

  private View aboutUsViewView;

  private View currentVersionViewView;

  private View myKefuViewView;

  private View shareBtnView;

  private View violationOrderView;

  private View signBtnView;

  /**
   * Runs on the UI thread, since it reads views and sets listeners. source is the root view in
   * which every id is looked up.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View, while the cast result goes into the
    // target field and the listener is attached to that same object.
    View view;
    // head_icon itself gets no listener; clicks are wired only on head_icon_view below.
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", ImageView.class);
    // The description names both the field and the method, and ButterKnife puts it in the
    // exception message when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.head_icon_view, "field 'head_icon_view' and method 'onViewClicked'");
    target.head_icon_view = Utils.castView(view, R.id.head_icon_view, "field 'head_icon_view'", RelativeLayout.class);
    headIconViewView = view;
    // ButterKnife's debouncing drops a click that follows another too quickly, across all such
    // listeners, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call this same method, so MyFragment must tell the sources apart
        // by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields like this one are looked up and cast in one step, with no listener and
    // no stored view.
    target.accountUesrName = Utils.findRequiredViewAsType(source, R.id.account_uesr_name, "field 'accountUesrName'", TextView.class);
    target.currentIntegralTxt = Utils.findRequiredViewAsType(source, R.id.current_integral_txt, "field 'currentIntegralTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_order_view, "field 'rechargeOrderView' and method 'onViewClicked'");
    // rechargeOrderView is bound as a TextView; if the layout gives this id another type, the cast
    // throws at bind time.
    target.rechargeOrderView = Utils.castView(view, R.id.recharge_order_view, "field 'rechargeOrderView'", TextView.class);
    rechargeOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_oil_card, "field 'haveOilcard' and method 'onViewClicked'");
    // The field is spelled haveOilcard while the id is have_oil_card, so a text search for one
    // will not find the other.
    target.haveOilcard = Utils.castView(view, R.id.have_oil_card, "field 'haveOilcard'", RelativeLayout.class);
    haveOilCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidCardName = Utils.findRequiredViewAsType(source, R.id.oid_card_name, "field 'oidCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_oil_card_view, "field 'myOilCardView' and method 'onViewClicked'");
    target.myOilCardView = Utils.castView(view, R.id.my_oil_card_view, "field 'myOilCardView'", TextView.class);
    myOilCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_view, "field 'myOrderView' and method 'onViewClicked'");
    target.myOrderView = Utils.castView(view, R.id.my_order_view, "field 'myOrderView'", TextView.class);
    myOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentVersionTxt = Utils.findRequiredViewAsType(source, R.id.current_version_txt, "field 'currentVersionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_version_view, "field 'currentVersionView' and method 'onViewClicked'");
    target.currentVersionView = Utils.castView(view, R.id.current_version_view, "field 'currentVersionView'", RelativeLayout.class);
    currentVersionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oidcard_icon = Utils.findRequiredViewAsType(source, R.id.oidcard_icon, "field 'oidcard_icon'", ImageView.class);
    // addOilCard is the only clickable view bound as a LinearLayout; the others are
    // RelativeLayout, TextView or ImageView.
    view = Utils.findRequiredView(source, R.id.add_oil_card, "field 'addOilCard' and method 'onViewClicked'");
    target.addOilCard = Utils.castView(view, R.id.add_oil_card, "field 'addOilCard'", LinearLayout.class);
    addOilCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_view, "field 'myIntegralView' and method 'onViewClicked'");
    target.myIntegralView = Utils.castView(view, R.id.my_integral_view, "field 'myIntegralView'", RelativeLayout.class);
    myIntegralViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onViewClicked'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", RelativeLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_view, "field 'aboutUsView' and method 'onViewClicked'");
    target.aboutUsView = Utils.castView(view, R.id.about_us_view, "field 'aboutUsView'", RelativeLayout.class);
    aboutUsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_kefu_view, "field 'myKefuView' and method 'onViewClicked'");
    target.myKefuView = Utils.castView(view, R.id.my_kefu_view, "field 'myKefuView'", RelativeLayout.class);
    myKefuViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_help_fankui, "field 'accountHelpFankui' and method 'onViewClicked'");
    target.accountHelpFankui = Utils.castView(view, R.id.account_help_fankui, "field 'accountHelpFankui'", RelativeLayout.class);
    accountHelpFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_shezi, "field 'accountShezi' and method 'onViewClicked'");
    target.accountShezi = Utils.castView(view, R.id.account_shezi, "field 'accountShezi'", TextView.class);
    accountSheziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_txt = Utils.findRequiredViewAsType(source, R.id.coupon_txt, "field 'coupon_txt'", TextView.class);
    target.card_num = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'card_num'", TextView.class);
    // share_btn is the only clickable view bound as an ImageView.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'onViewClicked'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.violation_order, "field 'violation_order' and method 'onViewClicked'");
    target.violation_order = Utils.castView(view, R.id.violation_order, "field 'violation_order'", TextView.class);
    violationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefu_phone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefu_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onViewClicked'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // my_invite_view is bound but given no listener, so a click on it never reaches onViewClicked.
    target.my_invite_view = Utils.findRequiredViewAsType(source, R.id.my_invite_view, "field 'my_invite_view'", RelativeLayout.class);
  }

  /**
   * The CallSuper annotation requires any overriding class to call this implementation as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Binding is single-use: a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before everything else, so the check above fires on any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to these views; the same twenty-six
    // fields set in the constructor are cleared here.
    target.head_icon = null;
    target.head_icon_view = null;
    target.accountUesrName = null;
    target.currentIntegralTxt = null;
    target.rechargeOrderView = null;
    target.haveOilcard = null;
    target.oidCardName = null;
    target.myOilCardView = null;
    target.myOrderView = null;
    target.currentVersionTxt = null;
    target.currentVersionView = null;
    target.oidcard_icon = null;
    target.addOilCard = null;
    target.myIntegralView = null;
    target.myCoupon = null;
    target.aboutUsView = null;
    target.myKefuView = null;
    target.accountHelpFankui = null;
    target.accountShezi = null;
    target.coupon_txt = null;
    target.card_num = null;
    target.share_btn = null;
    target.violation_order = null;
    target.kefu_phone = null;
    target.sign_btn = null;
    target.my_invite_view = null;

    // Each listener is removed before its field is cleared. This needs every stored view to be
    // non-null, which holds once the constructor has completed.
    headIconViewView.setOnClickListener(null);
    headIconViewView = null;
    myOilCardViewView.setOnClickListener(null);
    myOilCardViewView = null;
    myOrderViewView.setOnClickListener(null);
    myOrderViewView = null;
    myIntegralViewView.setOnClickListener(null);
    myIntegralViewView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    accountSheziView.setOnClickListener(null);
    accountSheziView = null;
    accountHelpFankuiView.setOnClickListener(null);
    accountHelpFankuiView = null;
    haveOilCardView.setOnClickListener(null);
    haveOilCardView = null;
    addOilCardView.setOnClickListener(null);
    addOilCardView = null;
    rechargeOrderViewView.setOnClickListener(null);
    rechargeOrderViewView = null;
    aboutUsViewView.setOnClickListener(null);
    aboutUsViewView = null;
    currentVersionViewView.setOnClickListener(null);
    currentVersionViewView = null;
    myKefuViewView.setOnClickListener(null);
    myKefuViewView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    violationOrderView.setOnClickListener(null);
    violationOrderView = null;
    signBtnView.setOnClickListener(null);
    // After this line the binding holds no views and no target, so nothing here keeps the fragment
    // or its layout reachable.
    signBtnView = null;
  }
}
