/*
 * Binds the order detail activity's views by resource id, ButterKnife style, and wires five
 * clickable views to the activity's onViewClicked. The constructor looks up every view under a
 * root view and writes it into the activity's field. For the clickable views it also keeps its own
 * reference and sets a debouncing listener. unbind reverses this: it nulls the activity's fields,
 * detaches each listener and clears its own references, and it may be called only once per
 * binding.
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

public class MyOilOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats a null here as a sign that the bindings were already
   * cleared.
   */
  private MyOilOrderDetailAct target;

  /**
   * References to the five views that get click listeners, kept so unbind can detach each
   * listener; the other bound views need no such reference because only their target fields are
   * cleared.
   */
  private View icBackView;
  private View copyBtnView;
  private View cancelOrderBtnView;
  private View payBtnView;
  private View packageDetailClickView;

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(MyOilOrderDetailAct target) {
    // Binds against the activity's window decor view, so each id is looked up across the whole
    // window content; the activity must already have its content view set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOilOrderDetailAct_ViewBinding(final MyOilOrderDetailAct target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it; a missing view or a
    // wrong type throws, with the quoted description in the message, instead of leaving the field
    // null.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Views that also get a click handler are fetched untyped first, so the same View can be cast
    // into the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks; every clickable view here forwards
    // to the one onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderStateIcon = Utils.findRequiredViewAsType(source, R.id.order_state_icon, "field 'orderStateIcon'", ImageView.class);
    target.shippingContractName = Utils.findRequiredViewAsType(source, R.id.shipping_contract_name, "field 'shippingContractName'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.oidIcon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oidIcon'", ImageView.class);
    target.oidName = Utils.findRequiredViewAsType(source, R.id.oid_name, "field 'oidName'", TextView.class);
    target.oilNum = Utils.findRequiredViewAsType(source, R.id.oil_num, "field 'oilNum'", TextView.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.productJifenCount = Utils.findRequiredViewAsType(source, R.id.product_jifen_count, "field 'productJifenCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.packagePrice = Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
    target.cardPostagePrice = Utils.findRequiredViewAsType(source, R.id.card_postage_price, "field 'cardPostagePrice'", TextView.class);
    target.waitPayMoney = Utils.findRequiredViewAsType(source, R.id.wait_pay_money, "field 'waitPayMoney'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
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
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and description use the name pay_btn as declared on the activity; the description
    // text only appears in error messages.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
    target.yunfei_view = Utils.findRequiredViewAsType(source, R.id.yunfei_view, "field 'yunfei_view'", LinearLayout.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.title_intro = Utils.findRequiredViewAsType(source, R.id.title_intro, "field 'title_intro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.package_detail_view, "field 'packageDetailView' and method 'onViewClicked'");
    target.packageDetailView = Utils.castView(view, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
    packageDetailClickView = view;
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
    MyOilOrderDetailAct target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; activity code that runs
    // after unbind sees null in these fields.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.shippingContractName = null;
    target.shippingAddressTxt = null;
    target.oidIcon = null;
    target.oidName = null;
    target.oilNum = null;
    target.productIcon = null;
    target.productName = null;
    target.oilPrice = null;
    target.productJifenCount = null;
    target.productSpec = null;
    target.packagePrice = null;
    target.cardPostagePrice = null;
    target.waitPayMoney = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;
    target.cancelOrderBtn = null;
    target.pay_btn = null;
    target.coupon_price = null;
    target.yunfei_view = null;
    target.packageDetailTxt = null;
    target.title_intro = null;
    target.packageDetailView = null;

    // Detach each listener so the view no longer calls back into the activity, then drop the
    // reference that was kept only for this step.
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    packageDetailClickView.setOnClickListener(null);
    packageDetailClickView = null;
  }
}
