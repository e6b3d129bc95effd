// Stand-in for the ad SDK's event reporter (an ad service, not rebuilt): keeps the user's access token.
package com.xm.ark.adcore.core;

public final class ArkEventReporter {
    private static String accessToken = "";

    private ArkEventReporter() {
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getAccessToken() {
        return accessToken;
    }
}
