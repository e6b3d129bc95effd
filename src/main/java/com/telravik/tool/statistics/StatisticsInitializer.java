/*
 * Reads AnalyticsConfig from ToolInitializer and starts the Sensors Analytics SDK with the chosen
 * url, and with its log on only in debug. DebugUtils must be set before init, because both choices
 * are read once, here.
 */
package com.telravik.tool.statistics;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.telravik.tool.bucket.AnalyticsConfig;
import com.telravik.tool.bucket.ToolInitializer;
import com.telravik.tool.utils.DebugUtils;

/**
 * Starts Sensors Analytics with the config's server url, the test one on the test server.
 */
public final class StatisticsInitializer {

    private StatisticsInitializer() {
    }

    public static void init(Application app) {
        AnalyticsConfig config = ToolInitializer.getConfig();
        // isTestServer is the debug flag, so a debug build both logs and reports to the test url.
        String url = DebugUtils.isTestServer() ? config.getSensorsTestUrl() : config.getSensorsUrl();
        SAConfigOptions options = new SAConfigOptions(url);
        options.enableLog(DebugUtils.isDebug());
        SensorsDataAPI.startWithConfigOptions(app, options);
    }
}
