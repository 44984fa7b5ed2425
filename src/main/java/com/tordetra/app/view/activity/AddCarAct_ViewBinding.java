/*
 * Connects AddCarAct's annotated fields to views found under a root view and wires clicks to the
 * activity's onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. For the seven clickable views it also installs a DebouncingOnClickListener that
 * forwards to onViewClicked, and it keeps each of those views in its own field. unbind reverses
 * this: it nulls the activity's fields, removes those listeners and drops its own references.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class AddCarAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private AddCarAct target;

  /**
   * Kept only so that unbind can clear the listener set on each clickable view.
   */
  private View icBackView;
  private View smallCarView;
  private View bigCarView;
  private View cityLocationView;
  private View carWenti1View;
  private View carWenti2View;
  private View confirmBtnView;

  /**
   * Uses the activity's decor view as the root, so every id is looked up across the whole window.
   */
  @UiThread
  public AddCarAct_ViewBinding(AddCarAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarAct_ViewBinding(final AddCarAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the description string names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each clickable view is looked up once as a plain View and kept for unbind, then cast for the
    // field; the listener is attached to that same view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores repeat clicks made before the next main-thread cycle, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.smallCarSelect = Utils.findRequiredViewAsType(source, R.id.small_car_select, "field 'smallCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.small_car, "field 'smallCar' and method 'onViewClicked'");
    target.smallCar = Utils.castView(view, R.id.small_car, "field 'smallCar'", LinearLayout.class);
    smallCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bigCarSelect = Utils.findRequiredViewAsType(source, R.id.big_car_select, "field 'bigCarSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.big_car, "field 'bigCar' and method 'onViewClicked'");
    target.bigCar = Utils.castView(view, R.id.big_car, "field 'bigCar'", LinearLayout.class);
    bigCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_location, "field 'cityLocation' and method 'onViewClicked'");
    target.cityLocation = Utils.castView(view, R.id.city_location, "field 'cityLocation'", TextView.class);
    cityLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCarShibieNum = Utils.findRequiredViewAsType(source, R.id.et_car_shibie_num, "field 'etCarShibieNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti1, "field 'carWenti1' and method 'onViewClicked'");
    target.carWenti1 = Utils.castView(view, R.id.car_wenti1, "field 'carWenti1'", ImageView.class);
    carWenti1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFadongjiNum = Utils.findRequiredViewAsType(source, R.id.et_fadongji_num, "field 'etFadongjiNum'", EditText.class);
    target.et_jiashizhen = Utils.findRequiredViewAsType(source, R.id.et_jiashizhen, "field 'et_jiashizhen'", EditText.class);
    target.et_dangan = Utils.findRequiredViewAsType(source, R.id.et_dangan, "field 'et_dangan'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_wenti2, "field 'carWenti2' and method 'onViewClicked'");
    target.carWenti2 = Utils.castView(view, R.id.car_wenti2, "field 'carWenti2'", ImageView.class);
    carWenti2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
  }

  /**
   * Must run on the same binding at most once, after which the activity's view fields are null and
   * must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCarAct target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds its views after unbinding.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.smallCarSelect = null;
    target.smallCar = null;
    target.bigCarSelect = null;
    target.bigCar = null;
    target.cityLocation = null;
    target.etCarNum = null;
    target.etPhone = null;
    target.etCarShibieNum = null;
    target.carWenti1 = null;
    target.etFadongjiNum = null;
    target.et_jiashizhen = null;
    target.et_dangan = null;
    target.et_name = null;
    target.carWenti2 = null;
    target.confirmBtn = null;
    target.llview = null;

    // Removing the listeners breaks the link from each view back to target that the anonymous
    // listeners hold.
    icBackView.setOnClickListener(null);
    icBackView = null;
    smallCarView.setOnClickListener(null);
    smallCarView = null;
    bigCarView.setOnClickListener(null);
    bigCarView = null;
    cityLocationView.setOnClickListener(null);
    cityLocationView = null;
    carWenti1View.setOnClickListener(null);
    carWenti1View = null;
    carWenti2View.setOnClickListener(null);
    carWenti2View = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
