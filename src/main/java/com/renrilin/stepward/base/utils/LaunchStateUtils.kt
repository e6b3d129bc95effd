/*
 * Reads and writes one launched flag, under a single fixed key, through SpHelper's stored
 * booleans.
 */
package com.renrilin.stepward.base.utils

import android.content.Context
import com.telravik.tool.utils.SpHelper

/** Whether the app ever got past its launch screen. */
object LaunchStateUtils {
    private const val KEY_LAUNCHED = "launched"

    fun isLaunched(context: Context): Boolean = SpHelper.getBoolean(KEY_LAUNCHED)

    fun setLaunched(context: Context, launched: Boolean) = SpHelper.putBoolean(KEY_LAUNCHED, launched)
}
