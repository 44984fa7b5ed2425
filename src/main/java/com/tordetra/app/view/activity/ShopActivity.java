/*
 * Points-mall screen that places a ShopFrag as the root fragment in fl_container. The findFragment
 * check skips loading a second fragment when the activity is recreated and its fragment is
 * restored.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;

import com.tordetra.app.R;
import com.tordetra.app.view.fragment.ShopFrag;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 积分商城
 */
public class ShopActivity extends SupportActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        if (findFragment(ShopFrag.class) == null) {
            loadRootFragment(R.id.fl_container, new ShopFrag());
        }
    }
}
