package com.tordetra.app.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a code button from the moment it is made: the button is disabled and shows the
 * seconds left with their unit, then gets its text back and is enabled again.
 */
public class Countdown {

    public Countdown(final Activity activity, final TextView button, long seconds, final String unit, boolean showNow) {
        final CharSequence text = button.getText();
        button.setEnabled(false);
        new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!activity.isFinishing()) {
                    button.setText((millisUntilFinished + 999) / 1000 + unit);
                }
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }
}
