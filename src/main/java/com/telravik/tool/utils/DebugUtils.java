/*
 * Holds one static flag, which is false until setDebug is called.
 */
package com.telravik.tool.utils;

/**
 * The process-wide debug switch, set from AnalyticsConfig's verbose flag when it is built.
 */
public final class DebugUtils {
    private static boolean debug;

    private DebugUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        DebugUtils.debug = debug;
    }

    /** Debug builds talk to the test servers. */
    public static boolean isTestServer() {
        // Returns the same flag as isDebug; there is no separate server switch.
        return debug;
    }
}
