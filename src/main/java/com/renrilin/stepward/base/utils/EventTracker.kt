/*
 * Kotlin entry point that spreads its varargs into EventTrackUtils.trackEvent, so the pairing and
 * null-key rules are the same.
 */
package com.renrilin.stepward.base.utils

/**
 * Tracks an event with its properties given as key, value, key, value, … through the app's tracker.
 */
object EventTracker {
    fun track(event: String, vararg keyValues: String) {
        EventTrackUtils.trackEvent(event, *keyValues)
    }
}
