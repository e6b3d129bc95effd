/*
 * Reads string values from the app's private preferences file app_config; nothing in this class
 * writes to it.
 */
package com.renrilin.stepward.business.utils;

import android.app.Application;
import android.content.Context;

/** The app's stored configuration values, by key. */
public final class AppConfigUtils {

    private AppConfigUtils() {
    }

    /**
     * A missing key returns the literal default given here rather than null.
     */
    public static String getConfig(String key, Application application) {
        return application.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString(key, "");
    }
}
