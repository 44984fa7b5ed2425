/*
 * Builds the whole grid in code on each initDate call. It clears the old rows, works out how many
 * blank cells come before day 1, then walks cell by cell, starting a weighted horizontal row every
 * seven cells. The constructors call initDate with an empty list, so the month appears unmarked
 * until the owner passes its signed days.
 */
package com.tordetra.app.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetra.app.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * This month's sign-in calendar: one cell per day in rows of seven, starting on Sunday; the days
 * given to initDate are marked as signed.
 */
public class SignCalendarView extends LinearLayout {

    public SignCalendarView(Context context) {
        this(context, null);
    }

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initDate(new ArrayList<Integer>());
    }

    /**
     * Redraws the month with the signed days (day numbers of this month).
     */
    public void initDate(ArrayList<Integer> signedDays) {
        removeAllViews();
        Calendar calendar = Calendar.getInstance();
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so offset is 0 to 6 blank cells; a month starting
        // on a Wednesday gives offset 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        LinearLayout row = null;
        // Example: 30 days with offset 3 make 33 cells; rows start at cells 0, 7, 14, 21 and 28,
        // so there are five rows with five cells in the last, each still one seventh wide.
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setWeightSum(7);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 12, 0, 12);
            // Cells before the first day get day ≤ 0 and stay blank, but they still take their
            // slot.
            int day = cell - offset + 1;
            if (day > 0) {
                dayView.setText(String.valueOf(day));
                if (signedDays.contains(day)) {
                    dayView.setSelected(true);
                    dayView.setTextColor(getResources().getColor(R.color.white));
                    dayView.setBackgroundColor(getResources().getColor(R.color.sign_sucess_color));
                }
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
