/*
 * Keeps the step type and a paused flag in preferences through SpHelper. When a reset clears the
 * count, it writes StepDataManager's step key directly.
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.utils.SpHelper;

/**
 * How steps are counted (the step type) and whether counting is paused while the app is in the background.
 */
public final class StepStateHelper {
    /** Steps from the phone's step counter. */
    public static final int TYPE_SENSOR = 0;
    static final String KEY_TYPE = "step_type";
    static final String KEY_PAUSED = "step_paused";

    private StepStateHelper() {
    }

    /** Counts with the sensor unless a type was chosen before. */
    public static void init(Context context) {
        // Reading with TYPE_SENSOR as the default and writing the result back keeps a stored type
        // as it is and stores 0 when none exists.
        setStepType(context, getStepType(context));
    }

    public static int getStepType(Context context) {
        return SpHelper.getInt(KEY_TYPE, TYPE_SENSOR);
    }

    public static void setStepType(Context context, int type) {
        SpHelper.putInt(KEY_TYPE, type);
    }

    public static void setPaused(Context context, boolean paused) {
        SpHelper.putBoolean(KEY_PAUSED, paused);
    }

    /** Starts counting afresh; clearSteps also forgets today's steps. */
    public static void resetStepState(Context context, boolean clearSteps) {
        // A reset always leaves counting paused. With clearSteps, getSteps returns 0 straight
        // away.
        setPaused(context, true);
        if (clearSteps) {
            SpHelper.putInt(StepDataManager.KEY_STEPS, 0);
        }
    }
}
