/*
 * Checks the user's current gesture pattern before letting them set a new one. onActivityCreated
 * loads the saved pattern string from the preference key "lock", then wires up the pattern view
 * and a forgot-pattern dialog. Each finished pattern is turned into a string and compared with the
 * saved one. A match replaces this screen with LockSetupActivity. A mismatch counts the failure,
 * and on the fifth it wipes the saved pattern and login flag and sends the user to LoginAct.
 */
package com.tordetra.app.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.fragment.BasicFragment;

import java.util.List;

public class LockChangeFragment extends BasicFragment<Act_lockchange> implements LockPatternView.OnPatternListener {
    /**
     * Saved pattern string; if it stays null, equals in onPatternDetected is always false, so no
     * pattern can match.
     */
    String pwd;
    private int from;
    private LockPatternView lockPatternView;
    private TextView tv_hint, tv_forget_hint;
    private List<LockPatternView.Cell> lockPattern;
    private AppDialog hintDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String password = (String) SPUtil.get(getContext(), "lock", "");
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            from = intent.getIntExtra("from", 0);
        }
        if (password != null)
            pwd = password;
        initView();
        initDialog();
    }

    private void initView() {
        lockPatternView = getViewHolder().lock_change_pattern;
        tv_hint = getViewHolder().lock_change_hint;
        tv_forget_hint = getViewHolder().lock_forget_hint;
        setHeader(true, getString(R.string.act_lock_setup), null);
        lockPatternView.setOnPatternListener(this);
        // The listener reads hintDialog only when clicked, so it can be registered here before
        // initDialog creates the dialog.
        tv_forget_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                hintDialog.setDialogTitle(getString(R.string.lock_forgot_err));
                hintDialog.show();
            }
        });

    }

    private void initDialog() {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Confirming the forgot dialog logs the user out; cancel only dismisses it.
                clickTologin();
            }
        }, getString(R.string.lock_dialog_ensure));
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.auto_invest_tv_cancle));
    }

    /**
     * Clears the saved pattern and login flag, opens LoginAct and finishes the host activity so
     * back does not return to this check.
     */
    private void clickTologin() {
        SPUtil.putAndApply(getContext(), "lock", "");
        SPUtil.putAndApply(getActivity(), "is_login", false);
        Intent intent0 = new Intent(getActivity(), LoginAct.class);
        startActivity(intent0);
        getActivity().finish();
    }

    /**
     * Counts wrong attempts in this fragment instance; it is never reset, since a match leaves the
     * screen.
     */
    int number = 0;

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
        String in_pwd = LockPatternView.patternToString(pattern);

        if (in_pwd.equals(pwd)) {
            ActivityUtils.replace(getActivity(), LockSetupActivity.class);
        } else {
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            lockPatternView.clearPattern();

            number++;

            // Remaining tries: after the first miss number is 1 and 4 remain, shown as error1 +
            // "4" + error2; the fifth miss gives 0 and logs the user out.
            int orther = 5 - number;
            if (orther > 0) {
                tv_hint.setText(getString(R.string.lockpattern_error1) + orther + getString(R.string.lockpattern_error2));
                tv_hint.setTextColor(getResources().getColor(R.color.text_red));
            } else {
                SPUtil.putAndApply(getContext(), "lock", "");
                clickTologin();
                Toast.makeText(getContext(), getString(R.string.lockpattern_error3), Toast.LENGTH_SHORT).show();
            }

        }

    }
}
