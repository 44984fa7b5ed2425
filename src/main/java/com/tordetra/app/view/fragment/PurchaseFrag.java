package com.tordetra.app.view.fragment;

import android.os.Bundle;

import com.tordetra.app.view.viewholder.Empty_frag;

/**
 * Page of PurchaseAct: nothing in the code says what it shows; only the title bar.
 */
public class PurchaseFrag extends BasicFragment<Empty_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "购买", null);
    }
}
