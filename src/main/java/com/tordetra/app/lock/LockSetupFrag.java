package com.tordetra.app.lock;

import android.os.Bundle;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.fragment.BasicFragment;

import java.util.List;

/**
 * Draws a new gesture twice; when both match it is stored in SP "lock" (LockPatternView's string
 * form, as LockChangeFragment compares it), the gesture lock is switched on and the screen closes.
 */
public class LockSetupFrag extends BasicFragment<Act_locksetup> implements LockPatternView.OnPatternListener {
    /** The first drawing, waiting for its confirmation; null before it. */
    private String first;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.act_lock_setup), null);
        getViewHolder().lock_setup_pattern.setOnPatternListener(this);
    }

    @Override
    public void onPatternStart() {

    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        String drawn = LockPatternView.patternToString(pattern);
        LockPatternView view = getViewHolder().lock_setup_pattern;
        if (first == null) {
            first = drawn;
            view.clearPattern();
            getViewHolder().lock_setup_hint.setText("请再次绘制手势密码");
        } else if (first.equals(drawn)) {
            SPUtil.putAndApply(getContext(), "lock", drawn);
            SPUtil.putAndApply(getContext(), "shoushi", true);
            AppTools.toast("手势密码设置成功");
            ActivityUtils.pop(getActivity());
        } else {
            first = null;
            view.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            view.clearPattern();
            getViewHolder().lock_setup_hint.setText("两次绘制不一致，请重新绘制");
            getViewHolder().lock_setup_hint.setTextColor(getResources().getColor(R.color.text_red));
        }
    }
}
