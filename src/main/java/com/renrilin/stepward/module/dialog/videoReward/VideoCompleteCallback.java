/*
 * Adapts the activity's video-complete handler to a Kotlin no-argument function, so ad code can
 * call it and receive null.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import kotlin.jvm.functions.Function0;

public final class VideoCompleteCallback implements Function0 {
    public final VideoDialogRewardActivity activity;

    public VideoCompleteCallback(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onVideoCompleteCallback();
        return null;
    }
}
