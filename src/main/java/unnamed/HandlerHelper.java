/*
 * One Handler bound to the main looper serves every caller. removeCallbacks therefore cancels a
 * task only when it is given the same Runnable instance that was posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread later, and takes them back. */
public final class HandlerHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerHelper() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
