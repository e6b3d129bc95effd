// Stand-in for the ad SDK's statistics (an ad service, not rebuilt): events are only logged.
package com.xm.ark.statistics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class oooo0OOO {
    private static final oooo0OOO INSTANCE = new oooo0OOO();

    public static oooo0OOO o0oOOooo(Context context) {
        return INSTANCE;
    }

    /** Tracks an event with its properties. */
    public void oO00OOoo(String event, JSONObject properties) {
        Log.d("ArkSdk", "event " + event + " " + properties);
    }
}
