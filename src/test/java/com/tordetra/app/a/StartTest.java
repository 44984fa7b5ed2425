/*
 * Checks start-up: the launcher path through the splash into MainActivity, the stored home value
 * choosing the tab MainActivity first shows, and a recreated MainActivity keeping exactly one
 * visible child in its container.
 */
package com.tordetra.app.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashLeadsToMainActivity() throws Exception {
        Activity main = TestSupport.startApp();
        assertTrue(main instanceof MainActivity);
        assertTrue(TestSupport.visibleTexts(main).contains("我的"));
    }

    @Test
    public void spHomePicksTheTabShownWhenMainOpens() {
        // A stored 4 selects the fourth tab, child index 3; the value is reset to 0 once
        // MainActivity has read it.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "home", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertTrue(main.findViewById(R.id.about_us_view).isShown());
        assertEquals(0, (int) SPUtil.get(main, "home", 0));
    }

    @Test
    public void recreatedMainShowsOneTab() {
        // recreate runs a full destroy and rebuild; the count then checks that exactly one
        // container child is visible.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        ViewGroup box = c.get().findViewById(R.id.main_container);
        int shown = 0;
        for (int i = 0; i < box.getChildCount(); i++) {
            shown += box.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
    }
}
