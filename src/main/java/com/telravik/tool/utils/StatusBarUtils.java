/*
 * Reads the decor view's current flags and sets or clears only the light-status-bar bit, keeping
 * the rest, so it can follow StatusBarHelper.fullScreenContent without undoing its layout flags.
 */
package com.telravik.tool.utils;

import android.app.Activity;
import android.view.View;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Dark status bar icons on a light page, or light icons on a dark one. */
    public static void setLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
