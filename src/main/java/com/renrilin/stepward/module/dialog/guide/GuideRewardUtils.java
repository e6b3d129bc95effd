/*
 * Reads two stored flags through SpHelper: whether the guide is finished, and the privacy answer,
 * which requestNewUserStatus passes to mNewUserListener with true as the default when none is
 * stored.
 */
package com.renrilin.stepward.module.dialog.guide;

import com.telravik.tool.utils.SpHelper;

/**
 * The new-user guide: whether it is done, and who hears the privacy answer.
 */
public final class GuideRewardUtils {
    static final String KEY_GUIDE_FINISHED = "guide_finished";
    static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    /**
     * One listener slot: a new listener replaces the old, and while it is null
     * requestNewUserStatus does nothing.
     */
    public static NewUserListener mNewUserListener;

    private GuideRewardUtils() {
    }

    public static boolean isFinishGuide() {
        return SpHelper.getBoolean(KEY_GUIDE_FINISHED);
    }

    /** Hands the user's stored privacy answer to the listener. */
    public static void requestNewUserStatus() {
        if (mNewUserListener != null) {
            mNewUserListener.onPrivacyResult(SpHelper.getBoolean(KEY_PRIVACY_ACCEPTED, true));
        }
    }
}
