/*
 * Connects the phone-recharge order detail screen's views to a PhoneRechargeOrderDetailAct. The
 * constructor finds every required view by id, stores it in the matching activity field and sends
 * clicks on back, copy, cancel, pay and plan to the single onViewClicked method. The other views
 * are only stored for the activity to fill. unbind nulls all stored fields, detaches those five
 * listeners and may run only once per binding.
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

public class PhoneRechargeOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means this binding is already used up.
   */
  private PhoneRechargeOrderDetailAct target;

  /**
   * The five …View fields keep only the clickable views, so their listeners can be removed after
   * the activity's fields are nulled.
   */
  private View icBackView;

  private View cancelOrderBtnView;

  private View copyBtnView;

  private View payBtnView;

  private View planViewView;

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(PhoneRechargeOrderDetailAct target) {
    // Searches the whole decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRechargeOrderDetailAct_ViewBinding(final PhoneRechargeOrderDetailAct target, View source) {
    // Stored before any lookup so unbind can later tell a live binding from a cleared one.
    this.target = target;

    View view;
    // Fails at once with an exception naming the field and method if the back view is missing,
    // instead of failing later on a click.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here sends its click to the same method, which must tell them apart
        // by view id; the debouncing base class ignores a click that follows another too quickly.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in one step; a wrong widget type in
    // the layout throws here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.pcPhone = Utils.findRequiredViewAsType(source, R.id.pc_phone, "field 'pcPhone'", TextView.class);
    target.pcContent = Utils.findRequiredViewAsType(source, R.id.pc_content, "field 'pcContent'", TextView.class);
    target.pcPrice = Utils.findRequiredViewAsType(source, R.id.pc_price, "field 'pcPrice'", TextView.class);
    target.pcTotalPrice = Utils.findRequiredViewAsType(source, R.id.pc_total_price, "field 'pcTotalPrice'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    // The copy button follows the same pattern as the back view: one lookup feeds the typed field,
    // the listener-removal field and the click listener.
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    // Cancel and pay are bound back to back and both send their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcCoupon = Utils.findRequiredViewAsType(source, R.id.pc_coupon, "field 'pcCoupon'", TextView.class);
    target.planIntro = Utils.findRequiredViewAsType(source, R.id.plan_intro, "field 'planIntro'", TextView.class);
    // The plan area is clickable as well, while planIntro, found just before it, only receives
    // text.
    view = Utils.findRequiredView(source, R.id.plan_view, "field 'planView' and method 'onViewClicked'");
    target.planView = Utils.castView(view, R.id.plan_view, "field 'planView'", LinearLayout.class);
    planViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; every view in the layout must exist for the constructor to finish, so a
    // missing id anywhere leaves the binding incomplete.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRechargeOrderDetailAct target = this.target;
    // A second unbind throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five activity fields are nulled, including the clickable ones, so the activity
    // must not use them after unbinding.
    target.icBack = null;
    target.titleName = null;
    target.titleView = null;
    target.orderStateIcon = null;
    target.orderStatusTxt = null;
    target.pcPhone = null;
    target.pcContent = null;
    target.pcPrice = null;
    target.pcTotalPrice = null;
    target.title = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.packageDetailTxt = null;
    target.packageDetailView = null;
    target.shippingAddressTxt = null;
    target.expressNumber = null;
    target.deliveryTime = null;
    target.finishBtn = null;
    target.cancelOrderBtn = null;
    target.payBtn = null;
    target.pcCoupon = null;
    target.planIntro = null;
    target.planView = null;
    target.ll_view = null;

    // Detaching the listeners drops the anonymous listeners, which still hold a reference to the
    // activity.
    icBackView.setOnClickListener(null);
    icBackView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    planViewView.setOnClickListener(null);
    planViewView = null;
  }
}
