package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.view.viewholder.Empty_frag;

/**
 * Page of LotteryAct: nothing in the code says what it shows; only the title bar.
 */
public class LotteryFrag extends BasicFragment<Empty_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "抽奖", null);
    }
}
