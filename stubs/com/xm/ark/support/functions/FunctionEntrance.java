// Stand-in for the ad SDK's function pages (an ad service, not rebuilt): the feedback page cannot be shown here.
package com.xm.ark.support.functions;

import android.app.Activity;
import android.util.Log;

public final class FunctionEntrance {
    private FunctionEntrance() {
    }

    public static void launchUserFeedBackActivity(Activity activity) {
        Log.d("ArkSdk", "feedback page");
    }
}
