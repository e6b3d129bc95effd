/*
 * Builds a JSON properties object from alternating keys and values and passes it, with the event
 * name, to the imported EventTracker.track.
 */
package com.renrilin.stepward.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

/**
 * Tracks an event whose properties come as key, value, key, value, …; a pair without a key is left out.
 */
public final class EventTrackUtils {

    private EventTrackUtils() {
    }

    public static void trackEvent(String event, String... keyValues) {
        JSONObject properties = new JSONObject();
        // Requiring i + 1 < length drops an odd trailing key. With (a, 1, b), only a is kept.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Skipping null keys keeps put from throwing. A null value leaves its key out of the
            // object.
            if (keyValues[i] != null) {
                try {
                    properties.put(keyValues[i], keyValues[i + 1]);
                } catch (JSONException e) {
                    // the key is not null
                }
            }
        }
        EventTracker.track(event, properties);
    }

    /** The same, for events that carry extra pairs. */
    public static void trackEventWithExtras(String event, String... keyValues) {
        trackEvent(event, keyValues);
    }
}
