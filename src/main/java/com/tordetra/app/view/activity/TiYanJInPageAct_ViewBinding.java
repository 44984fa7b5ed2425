/*
 * Connects TiYanJInPageAct to its layout. The constructor finds each annotated view under the
 * source view, casts it and stores it in the activity's field. It also wraps the ic_back and tobuy
 * views in debouncing click listeners that call onViewClicked. unbind undoes this, nulling the
 * fields and listeners so the views stop referencing the activity.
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

public class TiYanJInPageAct_ViewBinding implements Unbinder {
    private TiYanJInPageAct target;
    private View icBackView;
    private View tobuyView;

    @UiThread
    public TiYanJInPageAct_ViewBinding(TiYanJInPageAct target) {
        // With no source given, the activity's decor view is the search root, so every id must
        // already be in the content view when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiYanJInPageAct_ViewBinding(final TiYanJInPageAct target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequired helpers throw, using the quoted description, if the id is
        // absent or the view is of another type.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        // Kept only so unbind can detach this listener.
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tobuy, "field 'tobuy' and method 'onViewClicked'");
        target.tobuy = Utils.castView(view, R.id.tobuy, "field 'tobuy'", TextView.class);
        tobuyView = view;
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
        TiYanJInPageAct target = this.target;
        // A null target marks the binding as already released, so a repeated unbind fails at once
        // instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.tobuy = null;

        icBackView.setOnClickListener(null);
        icBackView = null;
        tobuyView.setOnClickListener(null);
        tobuyView = null;
    }
}
