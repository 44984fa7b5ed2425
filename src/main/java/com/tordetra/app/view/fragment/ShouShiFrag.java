/*
 * Manages the gesture-lock setting. The switch shows the boolean stored under the shoushi key,
 * which is read when the activity is created and again on every resume. Tapping the switch while
 * that flag is true clears the stored lock value and sets the flag to false. While it is false,
 * the tap opens LockSetupActivity and leaves the flag unchanged here. The two other rows open
 * LockChangeActivity and LoginAct.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.LockChangeActivity;
import com.tordetra.app.lock.LockSetupActivity;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.viewholder.ShouShi_frag;

public class ShouShiFrag extends BasicFragment<ShouShi_frag> {

    /**
     * Local copy of the stored flag. It is read again from SPUtil before each use instead of being
     * trusted between calls.
     */
    private Boolean shoushi;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "手势密码管理", null);
        // Defaults to false when nothing is stored. The cast expects the stored value to be a
        // Boolean.
        shoushi = (Boolean) SPUtil.get(getContext(), "shoushi", false);
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the field after returning from setup. The switch's checked state is
        // updated here as well.
        shoushi = (Boolean) SPUtil.get(getContext(), "shoushi", false);
        viewHolder.shoushi_kg.setChecked(shoushi);
    }

    private void initView() {
        viewHolder.shoushi_kg.setChecked(shoushi);
        Log.d("获取开关状态", shoushi + "..");
        viewHolder.shoushi_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read at tap time so that the branch follows the stored value rather than the
                // switch's current display.
                shoushi = (Boolean) SPUtil.get(getContext(), "shoushi", false);
                if (shoushi) {
                    Log.d("获取开关状态", shoushi + "..");

                    // Clears the saved value under the lock key as well as the flag, so turning
                    // the switch off removes the lock data too.
                    SPUtil.putAndApply(getContext(), "lock", "");
                    SPUtil.putAndApply(getContext(), "shoushi", false);
                } else {
                    ActivityUtils.push(getActivity(), LockSetupActivity.class);
                }

            }
        });
        viewHolder.shoushi_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.push(getActivity(), LockChangeActivity.class);
            }
        });
        viewHolder.shoushi_wangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginAct with no extras.
                ActivityUtils.push(getActivity(), LoginAct.class);
            }
        });
    }
}
