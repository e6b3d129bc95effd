// Stand-in for the ad SDK's ad worker (an ad service, not rebuilt). An ad "loads" and "shows" nothing
// visible, but fires the callbacks in the order a real one would: loaded; then on show: showed, video
// finished, reward, closed. After destroy it fires nothing.
package com.xm.ark.ext;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdWorker {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String position;
    private final AdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public AdWorker(Activity activity, String position, ViewGroup container, AdListener listener) {
        this.position = position;
        this.listener = listener == null ? new AdListener() { } : listener;
    }

    public void load() {
        handler.post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (!loaded) {
                listener.onAdFailed("not loaded: " + position);
                return;
            }
            listener.onAdShowed();
            listener.onVideoFinish();
            listener.onRewardFinish();
            listener.onAdClosed();
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
