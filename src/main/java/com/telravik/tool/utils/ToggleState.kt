/*
 * Holds one process-wide flag that reads as enabled until setBlocked(true) is called.
 */
package com.telravik.tool.utils

object ToggleState {
    private var blocked: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean {
        return !blocked
    }

    @JvmStatic
    fun setBlocked(value: Boolean) {
        blocked = value
    }
}
