package com.renrilin.stepward.base.utils

import com.blankj.utilcode.util.RomUtils

/** What the phone's ROM allows for shortcuts, settings and launch pages. */
object Rom {
    /** Pins a desktop shortcut at once. */
    fun isDirectShortcutRom(): Boolean = RomUtils.isHuawei()

    /** Adds shortcuts through its launcher. */
    fun isLauncherShortcutRom(): Boolean = RomUtils.isXiaomi()

    /** Needs the shortcut permission first. */
    fun needsShortcutPermission(): Boolean = RomUtils.isVivo() || RomUtils.isOppo()

    /** Blocks the wallpaper request at launch. */
    fun isRestrictedRom(): Boolean = RomUtils.isVivo()

    /** Has the launch-management settings the permission guide shows. */
    fun isSpecialRom(): Boolean = RomUtils.isHuawei()
}
