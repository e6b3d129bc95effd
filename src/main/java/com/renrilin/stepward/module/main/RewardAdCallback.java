/*
 * Wraps MainActivity.onRewardCallback as a Kotlin Function0, holding a strong reference to the
 * activity for as long as the callback lives; its result is always null.
 */
package com.renrilin.stepward.module.main;

import kotlin.jvm.functions.Function0;

/** Runs when the guide's reward video has earned its reward. */
public final class RewardAdCallback implements Function0 {
    public final MainActivity activity;

    public RewardAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onRewardCallback();
        return null;
    }
}
