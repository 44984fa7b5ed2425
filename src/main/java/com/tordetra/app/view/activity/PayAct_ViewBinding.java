/*
 * Connects a PayAct screen to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and gives the five clickable views listeners that all
 * forward to the activity's onViewClicked. Those five views are also kept in this object's own
 * fields so that unbind can detach their listeners later. Construction must happen after the
 * activity's layout is set, and unbind may run only once; after it, every bound activity field is
 * null.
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

public class PayAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PayAct target;

  /**
   * Each of the five View fields holds one clickable view so unbind can still clear its listener
   * after the activity's own fields have been nulled.
   */
  private View view2131297027;

  private View view2131297158;

  private View view2131298220;

  private View view2131296381;

  private View view2131297520;

  @UiThread
  public PayAct_ViewBinding(PayAct target) {
    // Searches from the window's decor view, so any id in the activity's content view can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAct_ViewBinding(final PayAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change fails here instead of leaving a null field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Views with a click handler are fetched untyped first, so the same View can be cast for the
    // activity field and also kept in view2131297027 for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so
        // onViewClicked must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jifen_select, "field 'jifenSelect' and method 'onViewClicked'");
    target.jifenSelect = Utils.castView(view, R.id.jifen_select, "field 'jifenSelect'", ImageView.class);
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_select, "field 'weixinSelect' and method 'onViewClicked'");
    target.weixinSelect = Utils.castView(view, R.id.weixin_select, "field 'weixinSelect'", ImageView.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_select, "field 'alipaySelect' and method 'onViewClicked'");
    target.alipaySelect = Utils.castView(view, R.id.alipay_select, "field 'alipaySelect'", ImageView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restMoney = Utils.findRequiredViewAsType(source, R.id.rest_money, "field 'restMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integral_view = Utils.findRequiredViewAsType(source, R.id.integral_view, "field 'integral_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAct target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.payMoney = null;
    target.jifenSelect = null;
    target.jifen = null;
    target.weixinSelect = null;
    target.alipaySelect = null;
    target.restMoney = null;
    target.payBtn = null;
    target.integral_view = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target, so a view kept alive elsewhere would otherwise keep the activity alive
    // too.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
  }
}
