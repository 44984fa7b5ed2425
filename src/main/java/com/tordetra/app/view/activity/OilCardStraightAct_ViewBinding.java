/*
 * Connects OilCardStraightAct's layout to its fields. The constructor looks up each view by
 * resource id, casts it to the field's type and stores it on the target. For the seven clickable
 * views it also attaches a debouncing listener that forwards clicks to onViewClicked. Those seven
 * views are kept in fields of their own so unbind can remove the listeners. unbind clears every
 * target field, then detaches and drops the listeners, and a second call throws.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class OilCardStraightAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private OilCardStraightAct target;

  /**
   * Each of these view fields holds one view that received a click listener, kept only so unbind
   * can detach it.
   */
  private View view2131296369;

  private View view2131296961;

  private View view2131297027;

  private View view2131297357;

  private View view2131297722;

  private View view2131296977;

  private View view2131298050;

  @UiThread
  public OilCardStraightAct_ViewBinding(OilCardStraightAct target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardStraightAct_ViewBinding(final OilCardStraightAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout, so a layout change that drops one of these views fails at bind time.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A view with a click handler is first looked up untyped, so the same view can be cast into
    // the field and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // finishBtn, like titleView and the text fields below, is bound without a listener.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'title_right_btn' and method 'onViewClicked'");
    target.title_right_btn = Utils.castView(view, R.id.title_right_btn, "field 'title_right_btn'", ImageView.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_oidcard, "field 'addOidcard' and method 'onViewClicked'");
    target.addOidcard = Utils.castView(view, R.id.add_oidcard, "field 'addOidcard'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_oidcard, "field 'getOidcard' and method 'onViewClicked'");
    target.getOidcard = Utils.castView(view, R.id.get_oidcard, "field 'getOidcard'", TextView.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOidcardView = Utils.findRequiredViewAsType(source, R.id.no_oidcard_view, "field 'noOidcardView'", LinearLayout.class);
    target.oidcardName = Utils.findRequiredViewAsType(source, R.id.oidcard_name, "field 'oidcardName'", TextView.class);
    target.oidcardNum = Utils.findRequiredViewAsType(source, R.id.oidcard_num, "field 'oidcardNum'", TextView.class);
    target.oid_icon = Utils.findRequiredViewAsType(source, R.id.oid_icon, "field 'oid_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.have_oidcard_view, "field 'haveOidcardView' and method 'onViewClicked'");
    target.haveOidcardView = Utils.castView(view, R.id.have_oidcard_view, "field 'haveOidcardView'", RelativeLayout.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.economy_txt = Utils.findRequiredViewAsType(source, R.id.economy_txt, "field 'economy_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_view, "field 'my_coupon_view' and method 'onViewClicked'");
    target.my_coupon_view = Utils.castView(view, R.id.my_coupon_view, "field 'my_coupon_view'", LinearLayout.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and without a listener; the activity sets the adapter and the layout manager
    // later.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
  }

  /**
   * Clearing target first makes any second call throw instead of touching views that were already
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OilCardStraightAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity must not use its views after unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.title_right_btn = null;
    target.titleView = null;
    target.addOidcard = null;
    target.getOidcard = null;
    target.noOidcardView = null;
    target.oidcardName = null;
    target.oidcardNum = null;
    target.oid_icon = null;
    target.haveOidcardView = null;
    target.couponCount = null;
    target.moneyAll = null;
    target.economy_txt = null;
    target.recharge = null;
    target.my_coupon_view = null;
    target.rcyview = null;

    // Listeners are removed before the views are dropped, so no later click reaches the unbound
    // activity.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}
