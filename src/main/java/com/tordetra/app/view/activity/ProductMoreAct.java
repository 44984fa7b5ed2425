/*
 * Hosts ProductFrag as the root fragment of a fragmentation SupportActivity and uses horizontal
 * animations for fragment transitions.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.tordetra.app.R;
import com.tordetra.app.view.fragment.ProductFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ProductMoreAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // Checks for an existing ProductFrag first, so a fragment restored after the activity is
        // recreated is reused rather than a second one being loaded into fl_container.
        ProductFrag productFrag =  findFragment(ProductFrag.class);
        if (productFrag == null) {
            loadRootFragment(R.id.fl_container, ProductFrag.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Used for transitions between fragments in this activity.
        return new DefaultHorizontalAnimator();
    }
}
