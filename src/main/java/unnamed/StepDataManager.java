/*
 * A lazily created singleton registers itself with the step counter on refresh, writes the first
 * reading it receives to preferences, and then unregisters. Each refresh therefore stores at most
 * one value. getSteps only reads that stored value, which defaults to 0.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.telravik.tool.utils.SpHelper;

/**
 * Today's steps, read from the phone's step counter: a refresh asks the sensor for its count once.
 */
public final class StepDataManager implements SensorEventListener {
    static final String KEY_STEPS = "steps";
    private static StepDataManager instance;
    private SensorManager sensorManager;

    private StepDataManager() {
    }

    /** The manager, reading the sensors of the given context's app. */
    public static synchronized StepDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new StepDataManager();
        }
        // The sensor manager is replaced on every call and is always taken from the application
        // context, so the singleton never holds an activity.
        instance.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        return instance;
    }

    /** Asks the step counter for its count; a phone without one keeps the stored steps. */
    public void refresh() {
        Sensor counter = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** Stops listening to the sensor. */
    public void release() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public int getSteps() {
        return SpHelper.getInt(KEY_STEPS, 0);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first value is read and cast to int, so 1234.0 is stored as 1234. Releasing
        // afterwards means no further reading arrives until the next refresh.
        SpHelper.putInt(KEY_STEPS, (int) event.values[0]);
        release();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
