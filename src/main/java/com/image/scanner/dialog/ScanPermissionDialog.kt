/*
 * Shows the dialog_scan_permission layout with a confirm view and a close view. Confirm dismisses
 * the dialog, then calls the callback's onPermissionConfirmed and after it requestScanPermission.
 * Both callback methods are empty by default, so a caller overrides only what it needs. Close only
 * dismisses.
 */
package com.image.scanner.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.image.scanner.R

/**
 * Tells why the camera and storage are needed before the system asks; confirming hands on to the callback.
 */
class ScanPermissionDialog(context: Context, private val callback: PermissionCallback) :
    AppCompatDialog(context) {

    interface PermissionCallback {
        /** The user agreed to be asked. */
        fun onPermissionConfirmed() {}

        /** Asks the system for the scan permissions. */
        fun requestScanPermission() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scan_permission)
        // If the layout lacks this id, the click is simply left unset rather than throwing.
        findViewById<android.view.View>(R.id.tv_permission_confirm)?.setOnClickListener {
            dismiss()
            callback.onPermissionConfirmed()
            callback.requestScanPermission()
        }
        findViewById<android.view.View>(R.id.iv_dialog_close)?.setOnClickListener { dismiss() }
    }
}
