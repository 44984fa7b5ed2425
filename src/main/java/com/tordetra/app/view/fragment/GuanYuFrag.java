/*
 * Extends BasicFragment with GuanYu_frag and, once the activity is created, calls setHeader with a
 * fixed title and null.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.view.viewholder.GuanYu_frag;

/**
 * Des:关于我们
 */
public class GuanYuFrag extends BasicFragment<GuanYu_frag> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "关于我们", null);
    }
}
