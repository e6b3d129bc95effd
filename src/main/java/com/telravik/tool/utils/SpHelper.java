/*
 * Every call opens the private preferences file named by FILE through the app context. Writes use
 * apply, so the new value is visible to reads at once while the disk write finishes in the
 * background. A read falls back to the default on a type mismatch: after putInt("k", 1),
 * getBoolean("k") returns false.
 */
package com.telravik.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store. A typed read of a key that holds a value of another type gives the default.
 */
public final class SpHelper {
    private static final String FILE = "tool_sp";

    private SpHelper() {
    }

    private static SharedPreferences prefs() {
        // Utils.getApp gives the application context, so the store does not depend on any
        // activity.
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
