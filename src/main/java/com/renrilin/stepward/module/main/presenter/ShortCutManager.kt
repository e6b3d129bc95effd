/*
 * Pins one shortcut under a fixed id and records the request in a stored flag. hasShortcut trusts
 * either that flag or the launcher's pinned list, and checkShortcut clears the flag once the
 * launcher no longer lists the shortcut.
 */
package com.renrilin.stepward.module.main.presenter

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.renrilin.stepward.R
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.SpHelper
import unnamed.EventTracker

/**
 * The app's desktop shortcut: pins it, tells whether it is there, and counts launches through it.
 */
object ShortCutManager {
    private const val SHORTCUT_ID = "stepward_launch"
    private const val KEY_PINNED = "shortcut_pinned"
    const val EXTRA_FROM_SHORTCUT = "from_shortcut"

    fun hasShortcut(activity: Activity): Boolean =
        SpHelper.getBoolean(KEY_PINNED) ||
            ShortcutManagerCompat.getShortcuts(activity, ShortcutManagerCompat.FLAG_MATCH_PINNED).any { it.id == SHORTCUT_ID }

    fun addShortcut(activity: Activity) = addShortcut(activity, false)

    /** Asks the launcher to pin the shortcut; silent leaves out the guide toast. */
    fun addShortcut(activity: Activity, silent: Boolean) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            Logger.log("pinned shortcuts are not supported")
            return
        }
        // Pinned shortcut intents need an action, hence ACTION_VIEW. With no launch activity an
        // empty intent is used, and the extra marks launches made through the shortcut.
        val intent = (activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: Intent())
            .setAction(Intent.ACTION_VIEW)
            .putExtra(EXTRA_FROM_SHORTCUT, true)
        val info = ShortcutInfoCompat.Builder(activity, SHORTCUT_ID)
            .setShortLabel(activity.getString(R.string.app_name))
            .setIcon(IconCompat.createWithResource(activity, R.mipmap.ic_launcher))
            .setIntent(intent)
            .build()
        // true means the launcher took the request, which the user can still decline, so the flag
        // may be set with no shortcut on the desktop until checkShortcut runs.
        if (ShortcutManagerCompat.requestPinShortcut(activity, info, null)) {
            SpHelper.putBoolean(KEY_PINNED, true)
            if (!silent) showGuide(activity, true)
        }
    }

    /** Tells the user where the shortcut is, or how to add it. */
    fun showGuide(activity: Activity, added: Boolean) {
        val text = if (added) R.string.shortcut_added else R.string.shortcut_tips
        android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_LONG).show()
    }

    /** Forgets a shortcut that the user removed from the desktop. */
    fun checkShortcut(activity: Activity) {
        // Only clears the flag and never sets it; a shortcut pinned some other way counts only
        // through hasShortcut's own lookup.
        val pinned = ShortcutManagerCompat.getShortcuts(activity, ShortcutManagerCompat.FLAG_MATCH_PINNED).any { it.id == SHORTCUT_ID }
        if (!pinned) SpHelper.putBoolean(KEY_PINNED, false)
    }

    /** Counts a launch from the shortcut. */
    fun handleShortcutIntent(activity: Activity) {
        // The intent is not checked here, so each call counts as one launch.
        EventTracker.track("shortcut_launch")
    }
}
