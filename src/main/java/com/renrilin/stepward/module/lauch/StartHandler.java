/*
 * Reads the launched state at the moment start is called and delivers its inverse to the callback
 * from the main looper's queue, never within the start call itself.
 */
package com.renrilin.stepward.module.lauch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.renrilin.stepward.base.utils.LaunchStateUtils;

import kotlin.jvm.functions.Function1;

/**
 * Decides at launch whether this is a new user (the app never got past its launch screen before) and
 * hands the answer to the callback once the launch screen is set up.
 */
public class StartHandler {
    private final Activity activity;
    private final Function1<Boolean, ?> callback;

    public StartHandler(Activity activity, Function1<Boolean, ?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start(Activity from) {
        // Read before posting, so the answer reflects start time even if the stored state changes
        // before the post runs.
        boolean newUser = !LaunchStateUtils.INSTANCE.isLaunched(from);
        new Handler(Looper.getMainLooper()).post(() -> {
            // A finishing activity gets no callback, so the callback runs zero times or once per
            // start.
            if (!activity.isFinishing()) {
                callback.invoke(newUser);
            }
        });
    }
}
