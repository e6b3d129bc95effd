/*
 * Wraps MainActivity.onShowAppToast as a Kotlin Function0, holding a strong reference to the
 * activity for as long as the callback lives.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the exit ad is shown. */
public final class AdDisplayCallback implements Function0 {
    public final MainActivity activity;

    public AdDisplayCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onShowAppToast();
        return null;
    }
}
