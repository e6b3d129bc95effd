package com.image.scanner.fragment

import android.Manifest
import android.os.Build

/**
 * Every entry must be granted before the camera opens; these are checked, requested and re-checked
 * as one set. From Android 13 on the legacy storage write permission is always denied, so it is left out.
 */
object ScanPermissions {
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) else arrayOf(Manifest.permission.CAMERA)
}
