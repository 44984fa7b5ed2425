package com.tordetra.app.utils;

/**
 * Amount checks for the money fields.
 */
public class NumberUtils {

    /** True when s is not a positive amount (not a number, zero or negative). */
    public static boolean changeNum(String s) {
        try {
            return !(Double.parseDouble(s.trim()) > 0);
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }
}
