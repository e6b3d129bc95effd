// Stand-in for the ad SDK's start (an ad service, not rebuilt): keeps the params and reports success.
package com.xm.ark.ext;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

public final class ExtSdkInitializer {
    private static SceneAdParams params;

    private ExtSdkInitializer() {
    }

    public interface InitCallback {
        void onResult(boolean success, int code, String msg);
    }

    public static void init(Application application, SceneAdParams sceneAdParams, ImplInitParam implInitParam, InitCallback callback) {
        params = sceneAdParams;
        if (callback != null) {
            callback.onResult(true, 0, "");
        }
    }

    /** The params the SDK was started with, or null before it was. */
    public static SceneAdParams getParams() {
        return params;
    }
}
