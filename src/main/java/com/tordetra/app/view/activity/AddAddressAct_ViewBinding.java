/*
 * Connects each annotated view field of AddAddressAct to its view in the layout, then releases
 * those references again. Construction looks up the eleven views by resource id under a root view
 * and casts each one to its field type. unbind nulls the same fields and drops the activity, so
 * each binding can be cleared only once.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class AddAddressAct_ViewBinding implements Unbinder {
  private AddAddressAct target;

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different type.
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consigneeName'", EditText.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consigneePhone'", EditText.class);
    target.consigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.consignee_detail_address, "field 'consigneeDetailAddress'", EditText.class);
    target.postcodeEdit = Utils.findRequiredViewAsType(source, R.id.postcode_edit, "field 'postcodeEdit'", EditText.class);
    target.setDefaultBtn = Utils.findRequiredViewAsType(source, R.id.set_default_btn, "field 'setDefaultBtn'", ImageView.class);
    target.consignee_address = Utils.findRequiredViewAsType(source, R.id.consignee_address, "field 'consignee_address'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressAct target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing an
    // activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeDetailAddress = null;
    target.postcodeEdit = null;
    target.setDefaultBtn = null;
    target.consignee_address = null;
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.save = null;
    target.titleView = null;
  }
}
