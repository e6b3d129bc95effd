/*
 * Two process-wide static flags that are false at process start; each is written by its own
 * setter, and reset clears both together.
 */
package unnamed;

/** What the main screen has done in this run. */
public final class MainFlags {
    private static boolean mainCreated;
    private static boolean guideChecked;

    private MainFlags() {
    }

    public static void setMainCreated(boolean value) {
        mainCreated = value;
    }

    public static void setGuideChecked(boolean value) {
        guideChecked = value;
    }

    public static void reset() {
        mainCreated = false;
        guideChecked = false;
    }
}
