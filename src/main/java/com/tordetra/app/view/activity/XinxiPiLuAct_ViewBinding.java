/*
 * Connects the layout to XinxiPiLuAct: each bound field is looked up in the given root view and
 * cast to its type, and the back control and finish button are given click listeners that call
 * onViewClicked. unbind reverses this, nulling the fields and detaching both listeners.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;

public class XinxiPiLuAct_ViewBinding implements Unbinder {
  private XinxiPiLuAct target;

  /**
   * Holds the ic_back view, kept only so unbind can remove its click listener.
   */
  private View view2131297027;

  /**
   * Holds the finish_btn view, kept only so unbind can remove its click listener.
   */
  private View view2131296915;

  @UiThread
  public XinxiPiLuAct_ViewBinding(XinxiPiLuAct target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinxiPiLuAct_ViewBinding(final XinxiPiLuAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // one of these views fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // DebouncingOnClickListener drops rapid repeated clicks; both buttons share onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XinxiPiLuAct target = this.target;
    // A second unbind call throws here, so each binding may be released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.xtablayout = null;
    target.webView = null;

    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
  }
}
