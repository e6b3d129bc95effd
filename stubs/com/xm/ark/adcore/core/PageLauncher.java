// Stand-in for the ad SDK's page launcher (an ad service, not rebuilt): its pages cannot be shown here, so it
// keeps what it was last asked to open.
package com.xm.ark.adcore.core;

import android.content.Context;
import android.util.Log;

public final class PageLauncher {
    private static String lastLaunch;

    private PageLauncher() {
    }

    /** Opens the SDK's page described by a launch JSON. */
    public static void launch(Context context, String launchJson) {
        lastLaunch = launchJson;
        Log.d("ArkSdk", "launch " + launchJson);
    }

    /** Opens the SDK's web page of a url with a title. */
    public static void openWebPage(String url, String title) {
        lastLaunch = url;
        Log.d("ArkSdk", "web page " + url);
    }

    public static String getLastLaunch() {
        return lastLaunch;
    }
}
