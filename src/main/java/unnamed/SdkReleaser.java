/*
 * Unregisters the step manager's sensor listener, fetching the manager with the utility library's
 * application as its context.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

/** Lets go of what the welfare page held: the step counter's listener. */
public final class SdkReleaser {

    private SdkReleaser() {
    }

    public static void release() {
        StepDataManager.getInstance(Utils.getApp()).release();
    }
}
