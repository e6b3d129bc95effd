/*
 * Every post goes through notify, which first calls prepare so the channel exists, then builds a
 * titled notification on CHANNEL_ID. The resident notice and the withdraw notice use different
 * ids, so neither replaces the other, while posting the same kind again replaces the earlier one.
 */
package com.renrilin.stepward.module.notify

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renrilin.stepward.R

/**
 * The app's notifications: the resident step notification and the withdraw notice.
 */
object NotificationManager {
    private const val CHANNEL_ID = "stepward"
    private const val RESIDENT_ID = 1
    private const val WITHDRAW_ID = 2
    private const val SOURCE = "notification"

    fun getChannelId(): String = CHANNEL_ID

    /** What launches from a notification are counted as. */
    fun getSource(): String = SOURCE

    /** Makes the app's notification channel. */
    fun prepare(context: Context) {
        // Channels exist from Android 8.0 (API 26); before that, NotificationCompat ignores the
        // channel id. Creating an existing channel again keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                android.app.NotificationManager.IMPORTANCE_LOW)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }

    fun showNotification(context: Context) {
        notify(context, RESIDENT_ID, context.getString(R.string.notify_resident))
    }

    fun notifyWithdrawSuccess(context: Context) {
        notify(context, WITHDRAW_ID, context.getString(R.string.notify_withdraw_success))
    }

    private fun notify(context: Context, id: Int, text: String) {
        prepare(context)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            // notifications are not allowed
        }
    }
}
