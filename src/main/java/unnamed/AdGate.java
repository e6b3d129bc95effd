/*
 * isAdDisabled reads the same review-mode flag as AppConfig.isReviewMode on every call, and
 * isAdSkipped is a constant false.
 */
package unnamed;

import com.renrilin.stepward.base.utils.ConfigUtils;

/** Whether ads are off: in review mode none are shown, and no user may skip them. */
public final class AdGate {
    private AdGate() {
    }

    public static boolean isAdDisabled() {
        return ConfigUtils.getFlag(ConfigUtils.KEY_REVIEW_MODE);
    }

    /** No user skips ads in this build. */
    public static boolean isAdSkipped() {
        return false;
    }
}
