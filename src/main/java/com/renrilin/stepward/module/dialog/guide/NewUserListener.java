/*
 * Receives one boolean, the stored privacy answer that GuideRewardUtils.requestNewUserStatus
 * passes in.
 */
package com.renrilin.stepward.module.dialog.guide;

/** Told whether the user accepted the privacy terms. */
public interface NewUserListener {
    void onPrivacyResult(boolean result);
}
