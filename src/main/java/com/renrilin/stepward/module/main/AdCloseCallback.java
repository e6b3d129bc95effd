/*
 * Wraps MainActivity.onGuideCompleted as a Kotlin Function0, holding a strong reference to the
 * activity for as long as the callback lives.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the exit ad is closed. */
public final class AdCloseCallback implements Function0 {
    public final MainActivity activity;

    public AdCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onGuideCompleted();
        return null;
    }
}
