/*
 * Keeps one SdkType in a static field, which each setSdkType call replaces; SCENE is the only
 * value.
 */
package com.renrilin.stepward.business.utils;

/** Which SDK the app's logs speak for. */
public final class SDKLogcatUtil {
    private static SdkType sdkType;

    private SDKLogcatUtil() {
    }

    public enum SdkType {
        SCENE
    }

    public static void setSdkType(SdkType type) {
        sdkType = type;
    }
}
