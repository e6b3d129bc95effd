/*
 * Compares two epoch-millisecond times in the device's default time zone by both year and day of
 * year.
 */
package com.renrilin.stepward.base.utils;

import java.util.Calendar;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** Whether both times fall on the same calendar day here. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // The year is compared too because day numbers repeat each year. For example, 23:59 and
        // 00:01 on the next day count as different days.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
