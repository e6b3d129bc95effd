/*
 * Forwards boolean reads to SpHelper through one eagerly made instance; getInstance returns that
 * same instance for every context, so the context argument does not choose a store.
 */
package com.renrilin.stepward.business.utils;

import android.content.Context;

import com.telravik.tool.utils.SpHelper;

/** The business layer's preferences: the app's one key-value store. */
public final class PrefsUtils {
    private static final PrefsUtils INSTANCE = new PrefsUtils();

    private PrefsUtils() {
    }

    public static PrefsUtils getInstance(Context context) {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return SpHelper.getBoolean(key, defaultValue);
    }
}
