package com.tordetra.app.a;

import android.app.Activity;

import com.tordetra.app.MainActivity;
import com.tordetra.app.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashLeadsToMainActivity() throws Exception {
        Activity main = TestSupport.startApp();
        assertTrue(main instanceof MainActivity);
        assertTrue(TestSupport.visibleTexts(main).contains("我的"));
    }
}
