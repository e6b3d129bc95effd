/*
 * Every overload ends in track(event, properties), which hands the event to the SensorsDataAPI
 * shared instance. The string overloads first wrap their action in a one-key JSON object.
 * trackEvent and trackWithProperties are plain aliases of track. trackAction always reports under
 * the same event name, so actions are told apart only by the property's value.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's event tracking, reported through Sensors Analytics (a no-op until the SDK is started).
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        // An event with no properties still sends an empty object, never null.
        track(event, new JSONObject());
    }

    public static void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** An event with one property: what happened. */
    public static void track(String event, String action) {
        track(event, properties(action));
    }

    public static void trackEvent(String event, String action) {
        track(event, action);
    }

    public static void trackEvent(String event, JSONObject properties) {
        track(event, properties);
    }

    public static void trackWithProperties(String event, JSONObject properties) {
        track(event, properties);
    }

    /** A user action on the page. */
    public static void trackAction(String action) {
        track(ACTION_EVENT, properties(action));
    }

    private static final String ACTION_EVENT = "app_activity";
    private static final String ACTION_KEY = "activity_state";

    /**
     * Builds a one-entry object, e.g. action "open" gives {"activity_state":"open"}.
     */
    private static JSONObject properties(String action) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(ACTION_KEY, action);
        } catch (JSONException e) {
            // the key is never null
        }
        return properties;
    }
}
