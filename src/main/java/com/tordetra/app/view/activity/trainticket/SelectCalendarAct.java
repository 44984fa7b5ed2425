/*
 * Shows the calendar-selection layout and does nothing more: it binds no views and reads no intent
 * extras.
 */
package com.tordetra.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tordetra.app.R;

public class SelectCalendarAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_calendar);
    }
}
