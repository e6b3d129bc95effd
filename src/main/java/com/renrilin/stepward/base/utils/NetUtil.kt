/*
 * checkNetwork asks ConnectivityManager for the active network. A missing manager, no active
 * network or a disconnected one all run onOffline; only a connected network runs onConnected.
 */
package com.renrilin.stepward.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

object NetUtil {
    /** Runs onConnected when the phone is online, onOffline when it is not. */
    @Suppress("DEPRECATION")
    fun checkNetwork(onOffline: () -> Any?, onConnected: () -> Any?) {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager?.activeNetworkInfo?.isConnected == true) onConnected() else onOffline()
    }
}
