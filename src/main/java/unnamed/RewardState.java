/*
 * One static flag, false at process start; clear has the same effect as setReady(false).
 */
package unnamed;

/** Whether the new-user reward may be handed out. */
public final class RewardState {
    private static boolean ready;

    private RewardState() {
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void clear() {
        ready = false;
    }
}
