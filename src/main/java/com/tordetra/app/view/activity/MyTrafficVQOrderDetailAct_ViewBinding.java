/*
 * Connects MyTrafficVQOrderDetailAct's @BindView fields and its onViewClicked handler to the
 * inflated layout, following ButterKnife's binding pattern. The constructor looks up each view by
 * id and casts it into the matching activity field. It gives each of the four clickable views a
 * debouncing listener that forwards to onViewClicked, and keeps those views in fields so unbind
 * can detach the listeners. unbind undoes the work by nulling every field, and it may be called
 * only once.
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

public class MyTrafficVQOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private MyTrafficVQOrderDetailAct target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View cancelOrderBtnView;
  private View payBtnView;
  private View icBackView;
  private View copyBtnView;

  @UiThread
  public MyTrafficVQOrderDetailAct_ViewBinding(MyTrafficVQOrderDetailAct target) {
    // Binding an activity uses its window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrafficVQOrderDetailAct_ViewBinding(final MyTrafficVQOrderDetailAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is not in the
    // layout, so a layout missing any bound id fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the event on; every bound
    // view calls the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'pay_btn' and method 'onViewClicked'");
    target.pay_btn = Utils.castView(view, R.id.pay_btn, "field 'pay_btn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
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
    target.wzCarNum = Utils.findRequiredViewAsType(source, R.id.wz_car_num, "field 'wzCarNum'", TextView.class);
    target.shippingAddressTxt = Utils.findRequiredViewAsType(source, R.id.shipping_address_txt, "field 'shippingAddressTxt'", TextView.class);
    target.wzTime = Utils.findRequiredViewAsType(source, R.id.wz_time, "field 'wzTime'", TextView.class);
    target.wzPlace = Utils.findRequiredViewAsType(source, R.id.wz_place, "field 'wzPlace'", TextView.class);
    target.wzAct = Utils.findRequiredViewAsType(source, R.id.wz_act, "field 'wzAct'", TextView.class);
    target.wzKoufen = Utils.findRequiredViewAsType(source, R.id.wz_koufen, "field 'wzKoufen'", TextView.class);
    target.wzZhinajin = Utils.findRequiredViewAsType(source, R.id.wz_zhinajin, "field 'wzZhinajin'", TextView.class);
    target.wzService = Utils.findRequiredViewAsType(source, R.id.wz_service, "field 'wzService'", TextView.class);
    target.wzTotalMoney = Utils.findRequiredViewAsType(source, R.id.wz_total_money, "field 'wzTotalMoney'", TextView.class);
    target.packageDetailTxt = Utils.findRequiredViewAsType(source, R.id.package_detail_txt, "field 'packageDetailTxt'", TextView.class);
    target.packageDetailView = Utils.findRequiredViewAsType(source, R.id.package_detail_view, "field 'packageDetailView'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrafficVQOrderDetailAct target = this.target;
    // A second unbind throws IllegalStateException, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading the activity's view fields yields null, so the activity no longer holds
    // the views.
    target.cancelOrderBtn = null;
    target.pay_btn = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.orderStatusTxt = null;
    target.orderStateIcon = null;
    target.wzCarNum = null;
    target.shippingAddressTxt = null;
    target.wzTime = null;
    target.wzPlace = null;
    target.wzAct = null;
    target.wzKoufen = null;
    target.wzZhinajin = null;
    target.wzService = null;
    target.wzTotalMoney = null;
    target.packageDetailTxt = null;
    target.packageDetailView = null;
    target.orderNumber = null;
    target.copyBtn = null;
    target.orderTime = null;
    target.deliveryTime = null;
    target.expressNumber = null;

    // Listeners are removed because each anonymous listener captures target, and otherwise the
    // views would keep referencing the activity.
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
  }
}
