/*
 * Creates the notification channel through NotificationManager.prepare with the application
 * context.
 */
package com.renrilin.stepward.module.notify

import com.blankj.utilcode.util.Utils

/** Gets the app's notifications ready once the user is known. */
object NotifyHelper {
    fun start() {
        NotificationManager.prepare(Utils.getApp())
    }
}
