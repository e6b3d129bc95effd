// Stand-in for the ad SDK's feed-ad holder (an ad service, not rebuilt): the same plain ad worker.
package com.xm.ark.ext;

import android.app.Activity;
import android.view.ViewGroup;

public class FlowAdHolder {
    private final AdWorker worker;

    public FlowAdHolder(Activity activity, String position, ViewGroup container, AdListener listener) {
        worker = new AdWorker(activity, position, container, listener);
    }

    public void load() {
        worker.load();
    }

    public void show(Activity activity) {
        worker.show(activity);
    }

    public void destroy() {
        worker.destroy();
    }
}
