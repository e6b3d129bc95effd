/*
 * Adapts a video reward activity to a Kotlin no-argument callback; invoking it calls the
 * activity's onAdLoadedCallback and yields null.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import kotlin.jvm.functions.Function0;

public final class VideoRewardCloseAction implements Function0 {
    public final VideoDialogRewardActivity activity;

    public VideoRewardCloseAction(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.onAdLoadedCallback();
        return null;
    }
}
