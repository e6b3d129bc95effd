/*
 * Reads boolean switches from the process-wide configuration in GlobalConfig, loading it from the
 * asset on first use. A switch that is absent or not readable as a boolean reads false. An
 * unreadable or malformed asset yields an empty object, so every switch then reads false. Values
 * that the A/B request later merges into GlobalConfig.config override the asset's.
 */
package com.renrilin.stepward.base.utils;

import com.blankj.utilcode.util.ResourceUtils;
import com.renrilin.stepward.base.GlobalConfig;

import org.json.JSONObject;

/**
 * The app's switches, from the configuration shipped in assets/app_config.json.
 */
public final class ConfigUtils {
    static final String CONFIG_ASSET = "app_config.json";
    public static final String KEY_REVIEW_MODE = "review_mode";
    public static final String KEY_STRICT_MODE = "strict_mode";
    public static final String KEY_SMALL_CARD = "small_card";
    public static final String KEY_SHORTCUT_GUIDE = "shortcut_guide";
    static final String KEY_LOGIN = "login";
    static final String KEY_USER_CHECK = "user_check";
    static final String KEY_SINGLE_TAB_HIDDEN = "single_tab_hidden";

    private ConfigUtils() {
    }

    /** Reads the configuration; an empty one where it cannot be read. */
    public static JSONObject loadConfig() {
        try {
            return new JSONObject(ResourceUtils.readAssets2String(CONFIG_ASSET));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static boolean getFlag(String key) {
        // The asset is loaded only while the shared config is still null. After that, each call
        // reads the in-memory object, including any merged A/B values.
        if (GlobalConfig.config == null) {
            GlobalConfig.config = loadConfig();
        }
        return GlobalConfig.config.optBoolean(key, false);
    }

    /** Whether the server's login is used. */
    public static boolean isEnabled() {
        return getFlag(KEY_LOGIN);
    }

    public static boolean isUserCheckEnabled() {
        return getFlag(KEY_USER_CHECK);
    }

    /** Whether the tab bar hides when there is only one tab. */
    public static boolean isSingleTabHidden() {
        return getFlag(KEY_SINGLE_TAB_HIDDEN);
    }
}
