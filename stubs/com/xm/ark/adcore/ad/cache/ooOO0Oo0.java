// Stand-in for the ad SDK's ad cache (an ad service, not rebuilt): preloading does nothing here.
package com.xm.ark.adcore.ad.cache;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;

public final class ooOO0Oo0 {
    private static final ooOO0Oo0 INSTANCE = new ooOO0Oo0();

    public static ooOO0Oo0 o0OO0O0() {
        return INSTANCE;
    }

    /** Preloads the ad of a request. */
    public void o0ooOO(Activity activity, SceneAdRequest request) {
    }
}
