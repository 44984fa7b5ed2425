/*
 * Binds views from a view hierarchy to the fields of a TrainTickersOrderDetail2Activity, sends
 * clicks on seven of them to its onViewClicked, and undoes all of it in unbind. The constructor
 * looks up each id under source and casts it into the matching target field. For each clickable
 * view it also keeps the raw View in a private field and attaches a debouncing listener. unbind
 * clears the target's fields and removes those listeners, and it may run only once, after the
 * constructor.
 */
package com.tordetra.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class TrainTickersOrderDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, so a null value marks bindings as already cleared.
   */
  private TrainTickersOrderDetail2Activity target;

  /**
   * Each of these seven fields keeps the raw clickable view only so that unbind can detach its
   * listener.
   */
  private View icBackView;
  private View chupiaoBaozhangBtnView;
  private View detailBtnView;
  private View cancelOrderBtnView;
  private View payBtnView;
  private View huochepiaoJiantouHuiView;
  private View kefuView;

  @UiThread
  public TrainTickersOrderDetail2Activity_ViewBinding(TrainTickersOrderDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTickersOrderDetail2Activity_ViewBinding(final TrainTickersOrderDetail2Activity target,
      View source) {
    // Stored first, because unbind relies on this field to detect a second call.
    this.target = target;

    View view;
    // A required lookup throws when the id is absent under source, and the quoted description
    // names the field in the error message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the target
    // field and also kept in icBackView for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable has been posted
    // to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the handler must tell the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn' and method 'onViewClicked'");
    target.chupiaoBaozhangBtn = Utils.castView(view, R.id.chupiao_baozhang_btn, "field 'chupiaoBaozhangBtn'", TextView.class);
    chupiaoBaozhangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_btn, "field 'detailBtn' and method 'onViewClicked'");
    target.detailBtn = Utils.castView(view, R.id.detail_btn, "field 'detailBtn'", TextView.class);
    detailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainOrderRemainT = Utils.findRequiredViewAsType(source, R.id.train_order_remain_t, "field 'trainOrderRemainT'", TextView.class);
    target.trainOrderRemainTime = Utils.findRequiredViewAsType(source, R.id.train_order_remain_time, "field 'trainOrderRemainTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_btn, "field 'cancelOrderBtn' and method 'onViewClicked'");
    target.cancelOrderBtn = Utils.castView(view, R.id.cancel_order_btn, "field 'cancelOrderBtn'", TextView.class);
    cancelOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainStartCity = Utils.findRequiredViewAsType(source, R.id.train_start_city, "field 'trainStartCity'", TextView.class);
    target.trainStartTime = Utils.findRequiredViewAsType(source, R.id.train_start_time, "field 'trainStartTime'", TextView.class);
    target.trainBanciTxt = Utils.findRequiredViewAsType(source, R.id.train_banci_txt, "field 'trainBanciTxt'", TextView.class);
    // Not every clickable view is a TextView; this image view is bound the same way and cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui' and method 'onViewClicked'");
    target.huochepiaoJiantouHui = Utils.castView(view, R.id.huochepiao_jiantou_hui, "field 'huochepiaoJiantouHui'", ImageView.class);
    huochepiaoJiantouHuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.trainExperenceTime = Utils.findRequiredViewAsType(source, R.id.train_experence_time, "field 'trainExperenceTime'", TextView.class);
    target.trainEndCity = Utils.findRequiredViewAsType(source, R.id.train_end_city, "field 'trainEndCity'", TextView.class);
    target.trainEndTime = Utils.findRequiredViewAsType(source, R.id.train_end_time, "field 'trainEndTime'", TextView.class);
    target.trainOrderListview = Utils.findRequiredViewAsType(source, R.id.train_order_listview, "field 'trainOrderListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three views are bound as fields only and get no click listener.
    target.btn_view = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btn_view'", RelativeLayout.class);
    target.daojishi_view = Utils.findRequiredViewAsType(source, R.id.daojishi_view, "field 'daojishi_view'", RelativeLayout.class);
    target.order_detail_intro = Utils.findRequiredViewAsType(source, R.id.order_detail_intro, "field 'order_detail_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    TrainTickersOrderDetail2Activity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity holding no reference to its views after
    // unbind.
    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.orderState = null;
    target.chupiaoBaozhangBtn = null;
    target.price = null;
    target.detailBtn = null;
    target.trainOrderRemainT = null;
    target.trainOrderRemainTime = null;
    target.cancelOrderBtn = null;
    target.payBtn = null;
    target.trainStartCity = null;
    target.trainStartTime = null;
    target.trainBanciTxt = null;
    target.huochepiaoJiantouHui = null;
    target.trainExperenceTime = null;
    target.trainEndCity = null;
    target.trainEndTime = null;
    target.trainOrderListview = null;
    target.kefu = null;
    target.btn_view = null;
    target.daojishi_view = null;
    target.order_detail_intro = null;

    // The anonymous listeners capture target, so each must be detached, or the views would keep
    // the activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    chupiaoBaozhangBtnView.setOnClickListener(null);
    chupiaoBaozhangBtnView = null;
    detailBtnView.setOnClickListener(null);
    detailBtnView = null;
    cancelOrderBtnView.setOnClickListener(null);
    cancelOrderBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    huochepiaoJiantouHuiView.setOnClickListener(null);
    huochepiaoJiantouHuiView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
