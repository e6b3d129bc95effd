/*
 * Holds app-wide state in a public static field that any code may read or set directly.
 */
package com.renrilin.stepward.business.utils;

public final class BusinessUtils {
    /** Whether a full-screen ad is on screen now. */
    public static boolean adShowing;

    private BusinessUtils() {
    }
}
