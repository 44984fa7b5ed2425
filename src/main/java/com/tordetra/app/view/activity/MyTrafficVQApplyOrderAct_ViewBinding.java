/*
 * Connects the activity's view fields to layout views by id, sends clicks on the back and pay
 * views to onViewClicked, and undoes all of this in unbind. The one-argument constructor searches
 * the window's decor view, so the layout must already be set. Each required lookup throws, naming
 * the field, when the id is absent or the view has another type. unbind works once; a second call
 * throws.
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

public class MyTrafficVQApplyOrderAct_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the bindings as already released.
   */
  private MyTrafficVQApplyOrderAct target;

  /**
   * Back view kept so unbind can remove its click listener.
   */
  private View view2131297027;

  /**
   * Pay view kept so unbind can remove its click listener.
   */
  private View view2131297722;

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(MyTrafficVQApplyOrderAct target) {
    // Decor view as root means setContentView must run before binding, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrafficVQApplyOrderAct_ViewBinding(final MyTrafficVQApplyOrderAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Looked up as a plain View first because the same view is both assigned to the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.wzCarNum = Utils.findRequiredViewAsType(source, R.id.wz_car_num, "field 'wzCarNum'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.wzTime = Utils.findRequiredViewAsType(source, R.id.wz_time, "field 'wzTime'", TextView.class);
    target.wzPlace = Utils.findRequiredViewAsType(source, R.id.wz_place, "field 'wzPlace'", TextView.class);
    target.wzAct = Utils.findRequiredViewAsType(source, R.id.wz_act, "field 'wzAct'", TextView.class);
    target.wzZhinajin = Utils.findRequiredViewAsType(source, R.id.wz_zhinajin, "field 'wzZhinajin'", TextView.class);
    target.wzService = Utils.findRequiredViewAsType(source, R.id.wz_service, "field 'wzService'", TextView.class);
    target.wzKoufen = Utils.findRequiredViewAsType(source, R.id.wz_koufen, "field 'wzKoufen'", TextView.class);
    target.wzTotalMoney = Utils.findRequiredViewAsType(source, R.id.wz_total_money, "field 'wzTotalMoney'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131297722 = view;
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
    MyTrafficVQApplyOrderAct target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind call hits the check above.
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.wzCarNum = null;
    target.shippingAddressTxt = null;
    target.wzTime = null;
    target.wzPlace = null;
    target.wzAct = null;
    target.wzZhinajin = null;
    target.wzService = null;
    target.wzKoufen = null;
    target.wzTotalMoney = null;
    target.moneyAll = null;
    target.recharge = null;

    // Removing the listeners drops their reference to the activity held through target.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
  }
}
