/*
 * Builds a new header map on each call from the package name and the values that AppInfoUtils,
 * ChannelUtils and UserManager give at that moment, so each request carries the current user id.
 */
package com.telravik.tool.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppInfoUtils;
import unnamed.ChannelUtils;
import unnamed.UserManager;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** The headers every request to the app's server carries. */
    public static Map<String, String> getRequestHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("package", context.getPackageName());
        headers.put("version", AppInfoUtils.getVersionName());
        headers.put("channel", ChannelUtils.getChannel(context));
        headers.put("userId", UserManager.getUserId());
        return headers;
    }
}
