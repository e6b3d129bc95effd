package com.renrilin.stepward.base.utils

import org.json.JSONObject

/**
 * Tracks an event with its properties given as key, value, key, value, … through the app's tracker.
 */
object EventTracker {
    fun track(event: String, vararg keyValues: String) {
        val properties = JSONObject()
        for (i in 0 until keyValues.size - 1 step 2) {
            properties.put(keyValues[i], keyValues[i + 1])
        }
        unnamed.EventTracker.track(event, properties)
    }
}
