package com.tordetra.app.a;

import android.app.Activity;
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
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "home", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertTrue(tabs.getChildAt(3).isSelected());
        assertTrue(main.findViewById(R.id.about_us_view).isShown());
        assertEquals(0, (int) SPUtil.get(main, "home", 0));
    }
}
