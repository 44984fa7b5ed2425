package com.tordetra.app;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stub server, launches the manifest's launcher activity,
 * lets the splash pass and prints what MainActivity shows, tab by tab. Run by name only:
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity main = TestSupport.startApp();
        System.out.println("== " + main.getClass().getSimpleName() + " (server " + TestSupport.base() + ")");
        ViewGroup tabBar = (ViewGroup) main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).performClick();
            TestSupport.waitFor(() -> true);
            Thread.sleep(500);
            TestSupport.waitFor(() -> true);
            System.out.println("-- tab " + (i + 1));
            System.out.print(TestSupport.visibleTexts(main));
        }
    }
}
