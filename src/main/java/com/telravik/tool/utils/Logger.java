/*
 * Holds a static switch that is off until setEnabled(true), and writes to logcat only while the
 * switch is on. Every method except info logs at debug level through log(tag, msg); info logs at
 * info level under globalTag. A null message is written as the text "null".
 */
package com.telravik.tool.utils;

import android.util.Log;

/**
 * The tool library's log: writes to logcat while enabled (AnalyticsConfig's verbose switch).
 */
public final class Logger {
    /**
     * The tag is public and mutable, so changing it retags every later call that gives no tag of
     * its own.
     */
    public static String globalTag = "Tool";
    private static boolean enabled;

    private Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String msg) {
        log(globalTag, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(globalTag, String.valueOf(msg));
        }
    }

    public static void logEvent(String event) {
        log(globalTag, event);
    }
}
