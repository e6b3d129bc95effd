// Stand-in for the ad SDK's view helper.
package com.xm.ark.adcore.utils.common;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
