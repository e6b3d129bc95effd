/*
 * Wraps MainActivity.onShowExitToast as a Kotlin Function0, holding a strong reference to the
 * activity for as long as the callback lives; its result is always null.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the exit ad failed: the exit toast shows instead. */
public final class AdErrorCallback implements Function0 {
    public final MainActivity activity;

    public AdErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onShowExitToast();
        return null;
    }
}
