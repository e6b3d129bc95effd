/*
 * Wraps MainActivity.onRouteCallback as a Kotlin Function1. The argument is cast to String, so any
 * other type throws ClassCastException, while null passes through as null.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function1;

/** Runs when the exit ad's reward asks for a route: the next back press waits for it. */
public final class AdRewardCallback implements Function1 {
    public final MainActivity activity;

    public AdRewardCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object action) {
        activity.onRouteCallback((String) action);
        return null;
    }
}
