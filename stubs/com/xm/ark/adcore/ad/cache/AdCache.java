// Stand-in for the ad SDK's ad cache (an ad service, not rebuilt): preloading does nothing here.
package com.xm.ark.adcore.ad.cache;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;

public final class AdCache {
    private static final AdCache INSTANCE = new AdCache();

    public static AdCache getInstance() {
        return INSTANCE;
    }

    /** Preloads the ad of a request. */
    public void preload(Activity activity, SceneAdRequest request) {
    }
}
