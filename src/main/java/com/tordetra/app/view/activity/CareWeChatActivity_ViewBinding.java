/*
 * Binds the title text and back control of CareWeChatActivity under a root view; a missing or
 * mistyped view throws at bind time. Back clicks are debounced and forwarded to the activity's
 * parameterless onViewClicked. unbind nulls both fields, removes the listener, and throws if the
 * bindings were already cleared.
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

public class CareWeChatActivity_ViewBinding implements Unbinder {
  private CareWeChatActivity target;

  /**
   * Kept so unbind can take the click listener off the back view.
   */
  private View view2131297027;

  @UiThread
  public CareWeChatActivity_ViewBinding(CareWeChatActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareWeChatActivity_ViewBinding(final CareWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareWeChatActivity target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;

    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
