package com.tordetra.app.view.calendar;

import java.util.Calendar;

public class DateUtil {

    /**
     * Today's day of the month (1-based).
     */
    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
