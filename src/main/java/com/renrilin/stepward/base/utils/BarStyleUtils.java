/*
 * Makes the status bar transparent and picks its icon colour. applyStyle maps style 0 to the
 * dark-page look, and any other value, negative ones included, to the light-page look.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.graphics.Color;

import com.telravik.tool.utils.StatusBarUtils;

public final class BarStyleUtils {

    private BarStyleUtils() {
    }

    /** A transparent status bar with light (dark-page) or dark (light-page) icons. */
    public static void setStatusBarStyle(Activity activity, boolean lightPage) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setLightMode(activity, lightPage);
    }

    /** Style 0 is the launch pages' dark one; any other the light one. */
    public static void applyStyle(Activity activity, int style) {
        setStatusBarStyle(activity, style != 0);
    }
}
