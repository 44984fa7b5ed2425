/*
 * Binds the views of a MyUserInfoChangeAct layout into that activity's fields and routes clicks on
 * two of them to its onViewClicked, then undoes both in unbind. The constructor looks up each
 * required id under the source view and casts it to the expected widget type. It keeps the two
 * clickable views in its own fields so that unbind can detach their listeners. unbind clears the
 * target reference first, so it works only once after construction, and a second call throws.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class MyUserInfoChangeAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MyUserInfoChangeAct target;

  /**
   * Held apart from target.actionbarLlLeft so unbind can still remove the listener after it has
   * nulled the activity's fields.
   */
  private View actionbarLlLeftView;

  private View okView;

  @UiThread
  public MyUserInfoChangeAct_ViewBinding(MyUserInfoChangeAct target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoChangeAct_ViewBinding(final MyUserInfoChangeAct target, View source) {
    this.target = target;

    target.includeIvLeft = Utils.findRequiredViewAsType(source, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
    target.includeTvCancel = Utils.findRequiredViewAsType(source, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    View view;
    // Fetched as a plain View first because it is needed both for the typed cast and for attaching
    // the listener; the description names the field and the method for the error message if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.actionbar_ll_left, "field 'actionbarLlLeft' and method 'onViewClicked'");
    target.actionbarLlLeft = Utils.castView(view, R.id.actionbar_ll_left, "field 'actionbarLlLeft'", LinearLayout.class);
    actionbarLlLeftView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType throws, with a message naming the field, if the id is missing or
    // the view has another type; binding therefore fails fast on a mismatched layout.
    target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
    target.includeIvBtn = Utils.findRequiredViewAsType(source, R.id.include_iv_btn, "field 'includeIvBtn'", ImageView.class);
    target.includeLlRecord = Utils.findRequiredViewAsType(source, R.id.include_ll_record, "field 'includeLlRecord'", LinearLayout.class);
    target.includeTvTab1 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab1, "field 'includeTvTab1'", TextView.class);
    target.includeTvTab2 = Utils.findRequiredViewAsType(source, R.id.include_tv_tab2, "field 'includeTvTab2'", TextView.class);
    target.includeLlTop = Utils.findRequiredViewAsType(source, R.id.include_ll_top, "field 'includeLlTop'", LinearLayout.class);
    target.includeIvRight = Utils.findRequiredViewAsType(source, R.id.include_iv_right, "field 'includeIvRight'", ImageView.class);
    target.actionbarTvRight = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_right, "field 'actionbarTvRight'", TextView.class);
    target.actionbarLlRight = Utils.findRequiredViewAsType(source, R.id.actionbar_ll_right, "field 'actionbarLlRight'", LinearLayout.class);
    target.includeRlBar = Utils.findRequiredViewAsType(source, R.id.include_rl_bar, "field 'includeRlBar'", RelativeLayout.class);
    target.inputType = Utils.findRequiredViewAsType(source, R.id.input_type, "field 'inputType'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.myNameView = Utils.findRequiredViewAsType(source, R.id.my_name_view, "field 'myNameView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    // Shares the back area's handler; onViewClicked tells the two apart by the clicked view's id.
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
    MyUserInfoChangeAct target = this.target;
    // Makes unbind single-use: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvLeft = null;
    target.includeTvCancel = null;
    target.actionbarLlLeft = null;
    target.actionbarTvTitle = null;
    target.includeIvBtn = null;
    target.includeLlRecord = null;
    target.includeTvTab1 = null;
    target.includeTvTab2 = null;
    target.includeLlTop = null;
    target.includeIvRight = null;
    target.actionbarTvRight = null;
    target.actionbarLlRight = null;
    target.includeRlBar = null;
    target.inputType = null;
    target.edittext = null;
    target.myNameView = null;
    target.ok = null;

    // The listeners are removed because each anonymous listener captures target, and the views
    // would otherwise keep the activity reachable.
    actionbarLlLeftView.setOnClickListener(null);
    actionbarLlLeftView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
