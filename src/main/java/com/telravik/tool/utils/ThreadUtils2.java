/*
 * Forwards delayed tasks unchanged to HandlerHelper.postDelayed.
 */
package com.telravik.tool.utils;

import unnamed.HandlerHelper;

public final class ThreadUtils2 {

    private ThreadUtils2() {
    }

    /** Runs the task on the main thread after the delay. */
    public static void postDelayed(Runnable task, long delayMillis) {
        HandlerHelper.postDelayed(task, delayMillis);
    }
}
