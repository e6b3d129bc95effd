/*
 * Passes each event name unchanged to unnamed.EventTracker.track.
 */
package com.test.rommatch.util;

/**
 * The guide's events go to the app's tracker.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        unnamed.EventTracker.track(event);
    }
}
