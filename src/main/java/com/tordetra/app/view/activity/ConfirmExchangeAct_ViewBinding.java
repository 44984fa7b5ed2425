/*
 * Connects ConfirmExchangeAct's annotated fields to views in its layout and routes two of those
 * views' clicks to its onViewClicked method. ButterKnife.bind in the activity creates this class,
 * and the single-argument constructor uses the window's decor view as the root to search. Every
 * field must resolve to a view of the declared type, or binding fails with a message that names
 * the field. The two views with click listeners are kept so that unbind can detach them. unbind
 * nulls every field and can run only once.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ConfirmExchangeAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ConfirmExchangeAct target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131297027;

  private View view2131297357;

  @UiThread
  public ConfirmExchangeAct_ViewBinding(ConfirmExchangeAct target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExchangeAct_ViewBinding(final ConfirmExchangeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong class, and
    // the quoted text identifies the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Looked up and cast in two steps because the same view needs both the field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one is
    // processed, then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    target.haveAddressView = Utils.findRequiredViewAsType(source, R.id.have_Address_view, "field 'haveAddressView'", RelativeLayout.class);
    target.noAddressView = Utils.findRequiredViewAsType(source, R.id.no_Address_view, "field 'noAddressView'", RelativeLayout.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'productCount'", TextView.class);
    target.productSpec = Utils.findRequiredViewAsType(source, R.id.product_spec, "field 'productSpec'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
    target.buyCpupon = Utils.findRequiredViewAsType(source, R.id.buy_cpupon, "field 'buyCpupon'", TextView.class);
    target.remarksEdit = Utils.findRequiredViewAsType(source, R.id.remarks_edit, "field 'remarksEdit'", EditText.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.ceR2 = Utils.findRequiredViewAsType(source, R.id.ce_r2, "field 'ceR2'", AutoLinearLayout.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    target.num_txt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'num_txt'", TextView.class);
    // The coupon row follows the same pattern as ic_back, and onViewClicked tells the two apart by
    // id.
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'my_coupon_view' and method 'onViewClicked'");
    target.my_coupon_view = Utils.castView(view, R.id.my_coupon_view, "field 'my_coupon_view'", LinearLayout.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // finish_btn, the address views and this button are bound as fields only; their click
    // listeners are set in the activity's initEvent.
    target.confirmExchangeBtn = Utils.findRequiredViewAsType(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second unbind throws IllegalStateException
    // instead of running again.
    ConfirmExchangeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.haveAddressView = null;
    target.noAddressView = null;
    target.productIcon = null;
    target.productName = null;
    target.productPrice = null;
    target.productCount = null;
    target.productSpec = null;
    target.buyNum = null;
    target.buyCpupon = null;
    target.remarksEdit = null;
    target.totalMoney = null;
    target.ceR2 = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.num_txt = null;
    target.my_coupon_view = null;
    target.confirmExchangeBtn = null;

    // Removing the listeners drops the views' references to the target; these fields are also
    // cleared.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}
