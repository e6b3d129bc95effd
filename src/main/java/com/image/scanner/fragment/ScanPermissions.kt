package com.image.scanner.fragment

import android.Manifest

/**
 * Every entry must be granted before the camera opens; these are checked, requested and re-checked
 * as one set.
 */
object ScanPermissions {
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
