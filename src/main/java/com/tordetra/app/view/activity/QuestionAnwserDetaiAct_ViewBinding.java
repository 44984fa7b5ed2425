/*
 * Copies three views from a QuestionAnwserDetaiAct layout into the activity's fields and sends
 * clicks on the back control to the activity's onViewClicked. The constructor looks up each view
 * by id, and unbind later undoes both the field assignments and the listener. The listener's view
 * is kept in a field here because unbind needs it after the activity's own field has been set to
 * null.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class QuestionAnwserDetaiAct_ViewBinding implements Unbinder {
    private QuestionAnwserDetaiAct target;

    /**
     * Back view that received the click listener, kept so unbind can detach the listener.
     */
    private View view2131297027;

    @UiThread
    public QuestionAnwserDetaiAct_ViewBinding(QuestionAnwserDetaiAct target) {
        // Searches the window's decor view, so this works only after the activity has called
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionAnwserDetaiAct_ViewBinding(final QuestionAnwserDetaiAct target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // The lookup and the cast are separate steps because this view is needed twice, once as
        // the typed field and once as the click source.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297027 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAnwserDetaiAct target = this.target;
        // A second unbind fails loudly rather than doing nothing, because the target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.rcyview = null;

        view2131297027.setOnClickListener(null);
        view2131297027 = null;
    }
}
