/*
 * Wraps MainActivity.onAdLoaded as a Kotlin Function0, holding a strong reference to the activity
 * for as long as the callback lives.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the exit ad is loaded. */
public final class AdLoadCallback implements Function0 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onAdLoaded();
        return null;
    }
}
