/*
 * Connects GetOilCardAct's annotated fields and click handler to the views of its layout, and
 * later undoes that. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the activity. For each of the eight clickable views it also keeps the view
 * in a field here and sets a debouncing listener that calls onViewClicked. unbind nulls every
 * field on the activity, removes the eight listeners and drops its own reference, so it works only
 * once.
 */
package com.tordetra.app.view.activity;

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
import com.zhy.autolayout.AutoLinearLayout;

public class GetOilCardAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private GetOilCardAct target;

  /**
   * These are kept only so unbind can remove their listeners; each one matches an id in the
   * activity's OnClick list.
   */
  private View icBackClickView;
  private View haveAddressClickView;
  private View noAddressClickView;
  private View selectPlanClickView;
  private View kapian1IconClickView;
  private View kapian2IconClickView;
  private View getRuleTxtClickView;
  private View confirmExchangeBtnClickView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole content; setContentView
   * must already have run, as the activity does before binding.
   */
  @UiThread
  public GetOilCardAct_ViewBinding(GetOilCardAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOilCardAct_ViewBinding(final GetOilCardAct target, View source) {
    this.target = target;

    // The same view variable is reused for every clickable id: it is stored as the field, saved
    // for unbind and given the listener.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly; doClick passes the
    // view through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consigneeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.have_Address_view, "field 'haveAddressView' and method 'onViewClicked'");
    target.haveAddressView = Utils.castView(view, R.id.have_Address_view, "field 'haveAddressView'", RelativeLayout.class);
    haveAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_Address_view, "field 'noAddressView' and method 'onViewClicked'");
    target.noAddressView = Utils.castView(view, R.id.no_Address_view, "field 'noAddressView'", RelativeLayout.class);
    noAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_plan, "field 'selectPlan' and method 'onViewClicked'");
    target.selectPlan = Utils.castView(view, R.id.select_plan, "field 'selectPlan'", RelativeLayout.class);
    selectPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kapian1Select = Utils.findRequiredViewAsType(source, R.id.kapian1_select, "field 'kapian1Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian1_icon, "field 'kapian1Icon' and method 'onViewClicked'");
    target.kapian1Icon = Utils.castView(view, R.id.kapian1_icon, "field 'kapian1Icon'", ImageView.class);
    kapian1IconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kapian2Select = Utils.findRequiredViewAsType(source, R.id.kapian2_select, "field 'kapian2Select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kapian2_icon, "field 'kapian2Icon' and method 'onViewClicked'");
    target.kapian2Icon = Utils.castView(view, R.id.kapian2_icon, "field 'kapian2Icon'", ImageView.class);
    kapian2IconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.product_old_price, "field 'productOldPrice'", TextView.class);
    target.kapian1_rest = Utils.findRequiredViewAsType(source, R.id.kapian1_rest, "field 'kapian1_rest'", TextView.class);
    target.kapian2_rest = Utils.findRequiredViewAsType(source, R.id.kapian2_rest, "field 'kapian2_rest'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    // The cast requires the layout to use AutoLinearLayout for ce_r2, or binding throws.
    target.ceR2 = Utils.findRequiredViewAsType(source, R.id.ce_r2, "field 'ceR2'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_rule_txt, "field 'getRuleTxt' and method 'onViewClicked'");
    target.getRuleTxt = Utils.castView(view, R.id.get_rule_txt, "field 'getRuleTxt'", TextView.class);
    getRuleTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economyTxt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economyTxt'", TextView.class);
    target.postfee_txt = Utils.findRequiredViewAsType(source, R.id.postfee_txt, "field 'postfee_txt'", TextView.class);
    target.select_oidpac = Utils.findRequiredViewAsType(source, R.id.select_oidpac, "field 'select_oidpac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn' and method 'onViewClicked'");
    target.confirmExchangeBtn = Utils.castView(view, R.id.confirm_exchange_btn, "field 'confirmExchangeBtn'", TextView.class);
    confirmExchangeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. The local copy lets
   * the fields be cleared after this.target has been reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    GetOilCardAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code reading a bound field on the activity sees null.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.haveAddressView = null;
    target.noAddressView = null;
    target.selectPlan = null;
    target.kapian1Select = null;
    target.kapian1Icon = null;
    target.kapian2Select = null;
    target.kapian2Icon = null;
    target.productOldPrice = null;
    target.kapian1_rest = null;
    target.kapian2_rest = null;
    target.cardNum = null;
    target.ceR2 = null;
    target.getRuleTxt = null;
    target.moneyAll = null;
    target.economyTxt = null;
    target.postfee_txt = null;
    target.select_oidpac = null;
    target.confirmExchangeBtn = null;
    target.rl_view = null;

    // The listeners are removed as well, because each one holds the final target parameter and
    // would otherwise keep calling onViewClicked on the old activity.
    icBackClickView.setOnClickListener(null);
    icBackClickView = null;
    haveAddressClickView.setOnClickListener(null);
    haveAddressClickView = null;
    noAddressClickView.setOnClickListener(null);
    noAddressClickView = null;
    selectPlanClickView.setOnClickListener(null);
    selectPlanClickView = null;
    kapian1IconClickView.setOnClickListener(null);
    kapian1IconClickView = null;
    kapian2IconClickView.setOnClickListener(null);
    kapian2IconClickView = null;
    getRuleTxtClickView.setOnClickListener(null);
    getRuleTxtClickView = null;
    confirmExchangeBtnClickView.setOnClickListener(null);
    confirmExchangeBtnClickView = null;
  }
}
