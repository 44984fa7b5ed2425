/*
 * Sets the header and a fixed success message on a result screen; its single action,
 * succeed_finish, closes the hosting activity through ActivityUtils.pop.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.viewholder.RechargeSucceed_frag;

/**
 * Recharge result (RechargeSucceedAct): nothing in the code says more than that; 完成 closes it.
 */
public class RechargeSucceedFrag extends BasicFragment<RechargeSucceed_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "充值结果", null);
        // The text is fixed in code rather than read from the intent, so it never varies.
        viewHolder.succeed_txt.setText("充值成功");
        viewHolder.succeed_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(getActivity());
            }
        });
    }
}
