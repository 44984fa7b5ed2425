/*
 * Connects TodayOilPriceAct to its layout. Each annotated field is found under the source view,
 * checked for its type and assigned. The ic_back and city views get debouncing click listeners
 * that forward to onViewClicked, and the city id is stored in the current_city field. unbind
 * reverses the setup and uses a null target to reject a second call.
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

public class TodayOilPriceAct_ViewBinding implements Unbinder {
    private TodayOilPriceAct target;
    private View icBackView;
    private View cityView;

    @UiThread
    public TodayOilPriceAct_ViewBinding(TodayOilPriceAct target) {
        // The decor view is the search root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TodayOilPriceAct_ViewBinding(final TodayOilPriceAct target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run
        // on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.city, "field 'current_city' and method 'onViewClicked'");
        target.current_city = Utils.castView(view, R.id.city, "field 'current_city'", TextView.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        // The recycler must be a SuperRecyclerView or the lookup throws; the activity relies on
        // that type for its refresh and load-more setters.
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayOilPriceAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.current_time = null;
        target.current_city = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.rcyview = null;

        // Removing the listeners drops their references to target, so the views no longer keep the
        // activity reachable.
        icBackView.setOnClickListener(null);
        icBackView = null;
        cityView.setOnClickListener(null);
        cityView = null;
    }
}
