// Stand-in for the ad SDK's feed-ad holder (an ad service, not rebuilt): the same plain ad worker.
package com.xm.ark.ext;

import android.app.Activity;
import android.view.ViewGroup;

public class FlowAdHolder {
    private final OooOo0O worker;

    public FlowAdHolder(Activity activity, String position, ViewGroup container, AdListener listener) {
        worker = new OooOo0O(activity, position, container, listener);
    }

    public void load() {
        worker.OooOo0O();
    }

    public void show(Activity activity) {
        worker.oO00OOoo(activity);
    }

    public void destroy() {
        worker.oo00oooO();
    }
}
