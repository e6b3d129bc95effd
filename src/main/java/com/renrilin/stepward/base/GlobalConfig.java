/*
 * Holds one mutable JSON configuration shared across the process. It stays null until something
 * first loads it.
 */
package com.renrilin.stepward.base;

import org.json.JSONObject;

/** The app's configuration, loaded at launch. */
public final class GlobalConfig {
    public static JSONObject config;

    private GlobalConfig() {
    }
}
