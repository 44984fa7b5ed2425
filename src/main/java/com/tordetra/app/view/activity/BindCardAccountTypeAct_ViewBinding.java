/*
 * Connects BindCardAccountTypeAct to its layout. The constructor finds each annotated view by id
 * and stores it in the activity's field. It also gives the back, putong and qiye rows a debounced
 * click listener that forwards the clicked view to onViewClicked. unbind undoes all of this, once,
 * by nulling the activity's fields and detaching the three listeners.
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

public class BindCardAccountTypeAct_ViewBinding implements Unbinder {
  private BindCardAccountTypeAct target;

  /**
   * Views that received listeners are kept here because unbind nulls the activity's fields first,
   * and then needs these references to detach the listeners.
   */
  private View icBackView;
  private View putongView;
  private View qiyeView;

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(BindCardAccountTypeAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardAccountTypeAct_ViewBinding(final BindCardAccountTypeAct target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // One lookup serves both the field and the listener. The description string is what
    // ButterKnife reports if the id is missing or the view has the wrong type.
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
    view = Utils.findRequiredView(source, R.id.putong, "field 'putong' and method 'onViewClicked'");
    target.putong = Utils.castView(view, R.id.putong, "field 'putong'", LinearLayout.class);
    putongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye, "field 'qiye' and method 'onViewClicked'");
    target.qiye = Utils.castView(view, R.id.qiye, "field 'qiye'", LinearLayout.class);
    qiyeView = view;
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
    BindCardAccountTypeAct target = this.target;
    // A second unbind throws instead of silently running, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.putong = null;
    target.qiye = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    putongView.setOnClickListener(null);
    putongView = null;
    qiyeView.setOnClickListener(null);
    qiyeView = null;
  }
}
