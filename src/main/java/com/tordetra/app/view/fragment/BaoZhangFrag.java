package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.view.viewholder.Empty_frag;

/**
 * Page of BaoZhangAct: nothing in the code says what it shows; only the title bar.
 */
public class BaoZhangFrag extends BasicFragment<Empty_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "安全保障", null);
    }
}
