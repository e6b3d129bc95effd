// Stand-in for Heytap push (a push service of some phones): this host has none.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    /**
     * Always false in this stub, while the real manager reports true on devices that have the push
     * service.
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }
}
