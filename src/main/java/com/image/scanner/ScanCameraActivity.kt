/*
 * Opens a screen for one scan type. start puts the type into the intent under EXTRA_SCAN_TYPE, and
 * onCreate sets it as the text of a lone TextView. From a non-activity context the intent gets
 * FLAG_ACTIVITY_NEW_TASK, which Android needs there. A missing extra gives a null text, which the
 * TextView shows as empty.
 */
package com.image.scanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The camera screen of a scan type. The camera is a device this host lacks: this plain stand-in of the
 * screen only shows which scan type it was opened for.
 */
class ScanCameraActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SCAN_TYPE = "scan_type"

        fun start(context: Context, scanType: String) {
            val intent = Intent(context, ScanCameraActivity::class.java).putExtra(EXTRA_SCAN_TYPE, scanType)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_SCAN_TYPE) })
    }
}
