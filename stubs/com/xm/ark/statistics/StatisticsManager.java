// Stand-in for the ad SDK's statistics (an ad service, not rebuilt): events are only logged.
package com.xm.ark.statistics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance(Context context) {
        return INSTANCE;
    }

    public void track(String event, JSONObject properties) {
        Log.d("ArkSdk", "event " + event + " " + properties);
    }
}
