/*
 * Hosts LockSetupFrag and intercepts the back key. When started with the extra "type" equal to
 * "set", back press-down returns false without calling super, so back cannot close setup.
 */
package com.tordetra.app.lock;

import android.view.KeyEvent;

import com.tordetra.app.view.activity.BasicFragmentActivity;

public class LockSetupActivity extends BasicFragmentActivity<LockSetupFrag> {
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                String type = getIntent().getStringExtra("type");
                if ("set".equals(type)) {
                    return false;
                }
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
