/*
 * Fills the ten view fields of a RechargeOrderListActivity from its layout and wires six of those
 * views to the activity's onViewClicked. The constructor looks up every view and attaches a
 * debouncing click listener to each clickable one. It also keeps a private reference to each
 * clickable view so unbind can remove the listener. unbind sets every activity field to null, then
 * detaches and drops each stored view. It can run only once.
 */
package com.tordetra.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordetra.app.R;

public class RechargeOrderListActivity_ViewBinding implements Unbinder {
    private RechargeOrderListActivity target;

    /**
     * The six view fields below each hold one clickable view and exist only so unbind can reach
     * those views after the activity's fields are gone.
     */
    private View view2131297027;
    private View view2131297445;
    private View view2131297449;
    private View view2131297546;
    private View view2131298223;
    private View view2131298196;

    @UiThread
    public RechargeOrderListActivity_ViewBinding(RechargeOrderListActivity target) {
        // Uses the window's decor view as the search root, which requires that setContentView has
        // already run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeOrderListActivity_ViewBinding(final RechargeOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Clickable views are looked up untyped first, then cast, because the same view must also
        // be stored for its listener.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297027 = view;
        // Every listener forwards to the same onViewClicked, which tells the rows apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three views are looked up only as fields and get no listener, which matches their
        // absence from the activity's @OnClick list.
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.oid_recharge_view, "field 'oidRechargeView' and method 'onViewClicked'");
        target.oidRechargeView = Utils.castView(view, R.id.oid_recharge_view, "field 'oidRechargeView'", RelativeLayout.class);
        view2131297449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.oid_get_view, "field 'oidGetView' and method 'onViewClicked'");
        target.oidGetView = Utils.castView(view, R.id.oid_get_view, "field 'oidGetView'", RelativeLayout.class);
        view2131297445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_recharge_view, "field 'phoneRechargeView' and method 'onViewClicked'");
        target.phoneRechargeView = Utils.castView(view, R.id.phone_recharge_view, "field 'phoneRechargeView'", RelativeLayout.class);
        view2131297546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.weizhang_view, "field 'weizhangView' and method 'onViewClicked'");
        target.weizhangView = Utils.castView(view, R.id.weizhang_view, "field 'weizhangView'", RelativeLayout.class);
        view2131298223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This lookup uses the underscore field name video_rech_view as it appears in the
        // activity.
        view = Utils.findRequiredView(source, R.id.video_rech_view, "field 'video_rech_view' and method 'onViewClicked'");
        target.video_rech_view = Utils.castView(view, R.id.video_rech_view, "field 'video_rech_view'", RelativeLayout.class);
        view2131298196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeOrderListActivity target = this.target;
        // The target is read and cleared first, so a second call finds null and throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.oidRechargeView = null;
        target.oidGetView = null;
        target.phoneRechargeView = null;
        target.weizhangView = null;
        target.video_rech_view = null;

        // The listeners are removed after the activity's fields are already null, through the
        // references kept in this class.
        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131297449.setOnClickListener(null);
        view2131297449 = null;
        view2131297445.setOnClickListener(null);
        view2131297445 = null;
        view2131297546.setOnClickListener(null);
        view2131297546 = null;
        view2131298223.setOnClickListener(null);
        view2131298223 = null;
        view2131298196.setOnClickListener(null);
        view2131298196 = null;
    }
}
