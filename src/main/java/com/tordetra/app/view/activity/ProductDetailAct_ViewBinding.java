/*
 * Connects the views of a ProductDetailAct layout to the activity's fields and sends clicks on the
 * back icon, the spec selector and the exchange button to its onViewClicked(View). The
 * two-argument constructor does every lookup and attaches every listener in one pass. unbind()
 * reverses this by nulling each field it set and detaching the three click listeners, and it may
 * run only once per binding.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.tordetra.app.view.customview.FlyBanner;

public class ProductDetailAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null value here is how a second unbind() call is detected.
   */
  private ProductDetailAct target;

  /**
   * Holds the back view so unbind() can detach the listener attached to it; the two fields below
   * do the same for the spec selector and the exchange button.
   */
  private View view2131297027;

  private View view2131297878;

  private View view2131296885;

  @UiThread
  public ProductDetailAct_ViewBinding(ProductDetailAct target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailAct_ViewBinding(final ProductDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string
    // becomes part of that error message; castView throws in the same way when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131297027 = view;
    // The debouncing listener filters rapid repeat clicks and then forwards the clicked view, so
    // onViewClicked must tell the three clickable views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralFlybanner = Utils.findRequiredViewAsType(source, R.id.integral_flybanner, "field 'integralFlybanner'", FlyBanner.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.sellCount = Utils.findRequiredViewAsType(source, R.id.sell_count, "field 'sellCount'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productLable = Utils.findRequiredViewAsType(source, R.id.product_lable, "field 'productLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_spec_view, "field 'selectSpecView' and method 'onViewClicked'");
    target.selectSpecView = Utils.castView(view, R.id.select_spec_view, "field 'selectSpecView'", LinearLayout.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The webview field is bound from the product_more_img id, not from an id that matches its
    // name.
    target.webview = Utils.findRequiredViewAsType(source, R.id.product_more_img, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
    target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spec_info = Utils.findRequiredViewAsType(source, R.id.spec_info, "field 'spec_info'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailAct target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.integralFlybanner = null;
    target.productPrice = null;
    target.marketPrice = null;
    target.sellCount = null;
    target.productName = null;
    target.productLable = null;
    target.selectSpecView = null;
    target.webview = null;
    target.exchangeBtn = null;
    target.spec_info = null;
    target.ll_layout = null;

    // Detaching each listener drops the anonymous class that still holds the captured target.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
  }
}
