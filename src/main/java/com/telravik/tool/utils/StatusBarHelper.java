/*
 * Makes the window paint its own status bar in the given colour and lays the content out behind
 * the bar.
 */
package com.telravik.tool.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** Lets the content fill the screen under a status bar of the given colour. */
    public static void fullScreenContent(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        // A translucent status bar ignores setStatusBarColor, so that flag is cleared, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is set so that the colour shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        // Replaces all system UI flags and so drops a light status bar set earlier; call
        // StatusBarUtils.setLightMode after this.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
