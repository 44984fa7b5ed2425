/*
 * Hosts LoginPasswordFrag2 in fl_container through the Fragmentation SupportActivity with
 * horizontal fragment transitions. It also replaces the Back behaviour when the screen was started
 * with the type extra "overdue".
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.fragment.LoginPasswordFrag2;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginPassWordAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.login_password_activity );
        // After recreation the fragment comes back from saved state, so the root is loaded only
        // when none is found; loading it again would stack a second copy.
        if (findFragment( LoginPasswordFrag2.class ) == null) {
            loadRootFragment( R.id.fl_container, LoginPasswordFrag2.newInstance() );
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    // 监听返回键
    @Override
    public boolean dispatchKeyEvent( KeyEvent event) {
        // Only the key-down of Back is intercepted; key-up events and all other keys go to the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                Intent intent = getIntent();
                String type = intent.getStringExtra("type");
                // With type "overdue", Back opens MainActivity, closes this screen and returns
                // false instead of the default handling. The constant is the receiver, so a
                // missing extra, which comes back as null, just falls through to super.
                if ("overdue".equals(type)){
                    ActivityUtils.push(this, MainActivity.class);
                    ActivityUtils.pop(this);
                    return false;
                }
                return super.dispatchKeyEvent(event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
