/*
 * Holds the ButterKnife binding for TiYanJinFragment: the constructor looks up the tobuy view in
 * the inflated layout and stores it into the fragment, and unbind clears it again.
 */
package com.tordetra.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class TiYanJinFragment_ViewBinding implements Unbinder {
  private TiYanJinFragment target;

  @UiThread
  public TiYanJinFragment_ViewBinding(TiYanJinFragment target, View source) {
    this.target = target;

    target.tobuy = Utils.findRequiredViewAsType(source, R.id.tobuy, "field 'tobuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiYanJinFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tobuy = null;
  }
}
