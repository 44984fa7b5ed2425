/*
 * Exercises gesture-lock setup, change and the settings switch by feeding synthetic touch strokes
 * into LockPatternView, then reading hint texts, toasts, stored SPUtil values and the next started
 * activity. The stored gesture is the dot indices in drawing order as a string under lock, with a
 * boolean under shoushi for the switch. Tests that need an existing gesture write these values
 * before building the activity.
 */
package com.tordetra.app.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CompoundButton;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.lock.LockChangeActivity;
import com.tordetra.app.lock.LockPatternView;
import com.tordetra.app.lock.LockSetupActivity;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.AccountSafeAct;
import com.tordetra.app.view.activity.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AccountSafeAct (gesture-lock settings, ShouShiFrag), LockSetupActivity, LockChangeActivity. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Draws a stroke through the dots 0..8 given, as a finger would. */
    private static void draw(Activity a, int id, int... dots) {
        LockPatternView v = (LockPatternView) a.findViewById(id);
        // Splits the view into a 3 by 3 grid; dot n sits in column n % 3 and row n / 3, and each
        // touch lands at its cell's centre.
        float w = v.getWidth() / 3f, h = v.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // For dot 5 on a 300 by 300 view, w = h = 100, so x = (2 + 0.5) * 100 = 250 and y = (1
            // + 0.5) * 100 = 150.
            float x = (dots[i] % 3 + 0.5f) * w, y = (dots[i] / 3 + 0.5f) * h;
            // Every event shares one timestamp; the first dot is DOWN, later dots are MOVEs, and
            // an UP at the last dot ends the stroke. An empty dot list sends nothing.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void switchOnOpensSetupWhichStoresAConfirmedGesture() {
        AccountSafeAct s = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
        assertFalse(((CompoundButton) s.findViewById(R.id.shoushi_kg)).isChecked());
        B.click(s, R.id.shoushi_kg);
        assertEquals(LockSetupActivity.class.getName(), TestSupport.nextActivity(s).getComponent().getClassName());

        LockSetupActivity a = Robolectric.buildActivity(LockSetupActivity.class).setup().get();
        // The first draw only asks for a repeat, a differing second draw (4 instead of 5) is
        // rejected, and the test then draws 0,1,2,5 twice more to finish.
        draw(a, R.id.lock_setup_pattern, 0, 1, 2, 5);
        assertEquals("请再次绘制手势密码", B.text(a, R.id.lock_setup_hint));
        draw(a, R.id.lock_setup_pattern, 0, 1, 2, 4);
        assertEquals("两次绘制不一致，请重新绘制", B.text(a, R.id.lock_setup_hint));
        draw(a, R.id.lock_setup_pattern, 0, 1, 2, 5);
        draw(a, R.id.lock_setup_pattern, 0, 1, 2, 5);
        assertEquals("手势密码设置成功", TestSupport.lastToast());
        // Dots 0, 1, 2, 5 in drawing order are saved as the string 0125.
        assertEquals("0125", SPUtil.get(app(), "lock", ""));
        assertEquals(true, SPUtil.get(app(), "shoushi", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void switchOffClearsTheGestureAndEntriesOpenTheirScreens() {
        SPUtil.putAndApply(app(), "lock", "0125");
        SPUtil.putAndApply(app(), "shoushi", true);
        AccountSafeAct s = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
        assertTrue(((CompoundButton) s.findViewById(R.id.shoushi_kg)).isChecked());
        B.click(s, R.id.shoushi_kg);
        // Switching off leaves an empty string under lock, not a missing key, since the default x
        // is not what comes back.
        assertEquals("", SPUtil.get(app(), "lock", "x"));
        assertEquals(false, SPUtil.get(app(), "shoushi", true));
        B.click(s, R.id.shoushi_xiugai);
        assertEquals(LockChangeActivity.class.getName(), TestSupport.nextActivity(s).getComponent().getClassName());
        B.click(s, R.id.shoushi_wangji);
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(s).getComponent().getClassName());
    }

    @Test
    public void oldGestureOpensSetup() {
        SPUtil.putAndApply(app(), "lock", "0125");
        // Drawing the stored 0125 counts as the old gesture and leads on to LockSetupActivity.
        LockChangeActivity a = Robolectric.buildActivity(LockChangeActivity.class).setup().get();
        draw(a, R.id.lock_change_pattern, 0, 1, 2, 5);
        assertEquals(LockSetupActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void fiveMissesEndTheLogin() {
        SPUtil.putAndApply(app(), "lock", "0125");
        LockChangeActivity a = Robolectric.buildActivity(LockChangeActivity.class).setup().get();
        // A wrong stroke 3,4,5: after the first miss the hint shows 4 tries left; four more misses
        // make five, which clears lock, toasts and opens LoginAct.
        draw(a, R.id.lock_change_pattern, 3, 4, 5);
        assertEquals("密码错误，还可以再输入4次", B.text(a, R.id.lock_change_hint));
        for (int i = 0; i < 4; i++) {
            draw(a, R.id.lock_change_pattern, 3, 4, 5);
        }
        assertEquals("手势密码已失效，请重新登录", TestSupport.lastToast());
        assertEquals("", SPUtil.get(app(), "lock", "x"));
        Intent next = TestSupport.nextActivity(a);
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
