/*
 * Connects a BindMobile2Act to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, casts it, and stores it in the activity's fields. For six
 * clickable views it also installs a debouncing listener that forwards the click to the activity's
 * single onViewClicked(View) handler. Those six views are kept in this object's own fields so
 * unbind() can detach their listeners. unbind() may run only once, after which the activity's view
 * fields are null.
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
import com.zhy.autolayout.AutoLinearLayout;

public class BindMobile2Act_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() and is null afterwards, which is how a second
     * unbind() is detected.
     */
    private BindMobile2Act target;

    /**
     * These are the six views that received click listeners, kept only so unbind() can remove
     * those listeners; views without listeners are not stored here.
     */
    private View loginBtnView;
    private View registCodeView;
    private View loginTvRegisterView;
    private View selectIconView;
    private View serviceIntroView;
    private View icBackView;

    @UiThread
    public BindMobile2Act_ViewBinding(BindMobile2Act target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobile2Act_ViewBinding(final BindMobile2Act target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in the description string, when the
        // id is absent from the layout. castView likewise throws when the view is not a TextView,
        // so a layout mismatch shows up at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        loginBtnView = view;
        // Every listener calls the same onViewClicked, so the activity must tell the views apart
        // by id. The debouncing base class filters out near-simultaneous repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These are plain field bindings: each view is found and type-checked but gets no
        // listener.
        target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
        target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
        target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
        registCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.referrerPhone = Utils.findRequiredViewAsType(source, R.id.referrer_phone, "field 'referrerPhone'", EditText.class);
        target.referrerVeiw = Utils.findRequiredViewAsType(source, R.id.referrer_veiw, "field 'referrerVeiw'", AutoLinearLayout.class);
        target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
        target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
        loginTvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
        target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
        selectIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_intro, "field 'serviceIntro' and method 'onViewClicked'");
        target.serviceIntro = Utils.castView(view, R.id.service_intro, "field 'serviceIntro'", TextView.class);
        serviceIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xieyiView = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // icBack is cast to LinearLayout here, so the layout's ic_back view must be a LinearLayout
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobile2Act target = this.target;
        // Clearing target before anything else makes a repeat call throw instead of running again
        // on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected even if the
        // activity object is still held.
        target.loginBtn = null;
        target.loginEtPhone = null;
        target.loginEtPassword = null;
        target.loginEtPasswordAgain = null;
        target.registEtCode = null;
        target.registCode = null;
        target.referrerPhone = null;
        target.referrerVeiw = null;
        target.loginTestMain = null;
        target.loginTvRegister = null;
        target.selectIcon = null;
        target.serviceIntro = null;
        target.xieyiView = null;
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;

        // The listeners are anonymous inner classes that capture target, so detaching them breaks
        // the reference chain from each view back to the activity.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        registCodeView.setOnClickListener(null);
        registCodeView = null;
        loginTvRegisterView.setOnClickListener(null);
        loginTvRegisterView = null;
        selectIconView.setOnClickListener(null);
        selectIconView = null;
        serviceIntroView.setOnClickListener(null);
        serviceIntroView = null;
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
