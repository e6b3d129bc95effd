package com.renrilin.stepward.module.lauch

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import unnamed.AppConfig

/** Whether the launch asks the user to set the video wallpaper. */
object LaunchStrategy {
    /** Strict mode makes no wallpaper request. */
    fun isWallpaperEnabled(): Boolean = !AppConfig.isStrictMode()

    /** A phone without live wallpapers is not asked. */
    fun shouldSkipWallpaper(): Boolean =
        !Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
}
