/*
 * Connects VideoVipBuyAct's annotated fields to views under a root view and sends clicks on the
 * back view to onViewClicked. The first constructor uses the window's decor view as that root. The
 * second looks up each required view by id and casts it to the field's type, keeping the back view
 * for later. unbind reverses this: it nulls every field and detaches the back click listener, and
 * can succeed only once.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class VideoVipBuyAct_ViewBinding implements Unbinder {
  private VideoVipBuyAct target;

  /**
   * Holds the back view so unbind can remove the click listener set on it.
   */
  private View view2131297027;

  @UiThread
  public VideoVipBuyAct_ViewBinding(VideoVipBuyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVipBuyAct_ViewBinding(final VideoVipBuyAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297027 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.videoLogo = Utils.findRequiredViewAsType(source, R.id.video_logo, "field 'videoLogo'", ImageView.class);
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", TextView.class);
    target.videoName2 = Utils.findRequiredViewAsType(source, R.id.video_name2, "field 'videoName2'", TextView.class);
    target.video_bg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'video_bg'", LinearLayout.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
    target.videoIntroRecycler = Utils.findRequiredViewAsType(source, R.id.video_intro_recycler, "field 'videoIntroRecycler'", SuperRecyclerView.class);
    target.rechargePrice = Utils.findRequiredViewAsType(source, R.id.recharge_price, "field 'rechargePrice'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'rcyview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVipBuyAct target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.videoLogo = null;
    target.videoName = null;
    target.videoContent = null;
    target.videoName2 = null;
    target.video_bg = null;
    target.parent_view = null;
    target.videoIntroRecycler = null;
    target.rechargePrice = null;
    target.rcyview = null;

    // Removing the listener drops the reference from the view back to the activity's handler.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
