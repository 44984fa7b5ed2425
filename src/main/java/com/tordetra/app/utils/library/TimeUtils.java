/*
 * Turns a count of minutes into hour and minute text, dropping the hour part under one hour.
 */
package com.tordetra.app.utils.library;

/**
 * 时间文字.
 */
public class TimeUtils {

    /**
     * 分钟数 → "X小时Y分钟" (不足一小时只写分钟).
     */
    public static String change(int minutes) {
        // Integer division and remainder split the count: 125 gives h 2 and m 5, so the text reads
        // 2 hours 5 minutes. 45 gives h 0 and returns only 45 minutes.
        int h = minutes / 60;
        int m = minutes % 60;
        if (h == 0) {
            return m + "分钟";
        }
        return h + "小时" + m + "分钟";
    }
}
