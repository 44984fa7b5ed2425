/*
 * Shows the logining layout, full screen on API 19 and above, then a background thread waits 1500
 * ms, starts MainActivity and finishes this activity.
 */
package com.tordetra.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;

public class LoginingAct extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logining);
        changeWindows();
        // The wait runs off the main thread, so the layout can draw during the 1500 ms sleep.
        new Thread(new MyThread()).start();
    }
    private void changeWindows() {
        // Below API 19 the window keeps its default, non-full-screen flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        }
    }

    // Shows the splash screen briefly, then opens the main screen
    public class MyThread implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(1500);
                Intent intent = new Intent(LoginingAct.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                LoginingAct.this.finish();
            } catch (InterruptedException e) {
                // If the sleep is interrupted, MainActivity is never started and this screen stays
                // open.
                e.printStackTrace();
            }


        }
    }
}
