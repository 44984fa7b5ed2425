/*
 * Connects the personal-info screen's views to a PersonalAct. The constructor finds each required
 * view by id, stores it in the activity's field and sends clicks on five of them (open account,
 * address, back, bank, custody) to the one onViewClicked method. unbind nulls every field and
 * removes those five listeners, and it may run only once per binding.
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

public class PersonalAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the binding has already been
   * cleared.
   */
  private PersonalAct target;

  /**
   * These five view fields exist only for the clickable views, so unbind can detach their
   * listeners after the activity's own fields are nulled.
   */
  private View cunguanGuanliViewView;

  private View icBackView;

  private View myAddressViewView;

  private View openAccountViewView;

  private View myBankViewView;

  @UiThread
  public PersonalAct_ViewBinding(PersonalAct target) {
    // Searches the window's decor view, so this form works only after setContentView has run in
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAct_ViewBinding(final PersonalAct target, View source) {
    // The target is stored first because unbind checks it to detect a second call.
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView, so a layout
    // change that drops a view fails here at bind time.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // For clickable views the view is found once, cast for the field and also kept in a local
    // field for later listener removal.
    view = Utils.findRequiredView(source, R.id.open_account_view, "field 'openAccountView' and method 'onViewClicked'");
    target.openAccountView = Utils.castView(view, R.id.open_account_view, "field 'openAccountView'", LinearLayout.class);
    openAccountViewView = view;
    // Each listener passes the clicked view on, and the activity tells the five sources apart by
    // the view's id; the debouncing base class ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_address_view, "field 'myAddressView' and method 'onViewClicked'");
    target.myAddressView = Utils.castView(view, R.id.my_address_view, "field 'myAddressView'", LinearLayout.class);
    myAddressViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The open-account label is found between the click bindings but has no listener and is only
    // stored in the field.
    target.openAccountTxt = Utils.findRequiredViewAsType(source, R.id.open_account_txt, "field 'openAccountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
    target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
    myBankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cunguan_guanli_view, "field 'cunguanGuanliView' and method 'onViewClicked'");
    target.cunguanGuanliView = Utils.castView(view, R.id.cunguan_guanli_view, "field 'cunguanGuanliView'", LinearLayout.class);
    cunguanGuanliViewView = view;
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
    PersonalAct target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be freed and makes later use of them fail with
    // a NullPointerException instead of touching a destroyed layout.
    target.phone = null;
    target.finishBtn = null;
    target.titleName = null;
    target.titleView = null;
    target.openAccountView = null;
    target.myAddressView = null;
    target.icBack = null;
    target.openAccountTxt = null;
    target.myBankView = null;
    target.cunguanGuanliView = null;

    // Listeners are detached in a different order from binding; each view is handled on its own,
    // so the order has no effect.
    cunguanGuanliViewView.setOnClickListener(null);
    cunguanGuanliViewView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    myAddressViewView.setOnClickListener(null);
    myAddressViewView = null;
    openAccountViewView.setOnClickListener(null);
    openAccountViewView = null;
    myBankViewView.setOnClickListener(null);
    myBankViewView = null;
  }
}
