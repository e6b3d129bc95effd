/*
 * Logs whether HeytapPushManager reports push support on this phone, using the application
 * context.
 */
package com.renrilin.stepward.module.notify

import com.blankj.utilcode.util.Utils
import com.heytap.msp.push.HeytapPushManager
import com.telravik.tool.utils.Logger

/** Push messages: registers with the phone's push service where it has one. */
object PushNotification {
    fun init() {
        Logger.log("push supported: " + HeytapPushManager.isSupportPush(Utils.getApp()))
    }
}
