// Stand-in for the ad SDK's ad callbacks (an ad service, not rebuilt).
package com.xm.ark.ext;

public interface AdListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    default void onVideoFinish() {
    }

    default void onRewardFinish() {
    }

    default void onAdClosed() {
    }
}
