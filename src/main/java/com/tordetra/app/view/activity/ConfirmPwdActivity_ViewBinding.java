/*
 * Wires a ConfirmPwdActivity to its layout by looking up each field's view by id in a root view
 * and casting it to its widget type. The back and confirm views also get click listeners that
 * forward to the activity's onViewClicked. unbind reverses this by nulling the fields and removing
 * both listeners, and it may run only once per binding.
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

/**
 * Holds the target until unbind; a null target marks the binding as already cleared.
 */
public class ConfirmPwdActivity_ViewBinding implements Unbinder {
    private ConfirmPwdActivity target;

    /**
     * Keeps the back and confirm views so unbind can detach their listeners after the activity's
     * own fields are nulled.
     */
    private View view2131297027;
    private View view2131296751;

    @UiThread
    public ConfirmPwdActivity_ViewBinding(ConfirmPwdActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPwdActivity_ViewBinding(final ConfirmPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297027 = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // rapid double tap reaches onViewClicked once. Both views share that one handler and are
        // told apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        view2131296751 = view;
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
        ConfirmPwdActivity target = this.target;
        // A second unbind fails here rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.loginEtPassword = null;
        target.loginEtPasswordAgain = null;
        target.confirmBtn = null;

        view2131297027.setOnClickListener(null);
        view2131297027 = null;
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
    }
}
