/*
 * Adds only a header titled 选择优惠券 with no listener on top of the base fragment; nothing else is
 * set up.
 */
package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.view.adapter.ChoosePrice_frag;

/**
 * 功能描述：选择优惠券
 */

public class ChoosePriceFrag extends BasicFragment<ChoosePrice_frag> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true,"选择优惠券",null);
    }
}
