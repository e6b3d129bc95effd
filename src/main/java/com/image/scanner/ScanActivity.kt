/*
 * Hosts the scanner screen. On creation it lets content draw under a transparent status bar and
 * switches the embedded ScanFragment to its scan tab. It forwards runtime-permission results to
 * that fragment, so the fragment handles the outcome of requests it started.
 */
package com.image.scanner

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.utils.StatusBarHelper
import com.image.scanner.R
import com.image.scanner.databinding.ActivityScanBinding
import com.image.scanner.dialog.ScanPermissionDialog
import com.image.scanner.fragment.ScanFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Registered with ARouter, so other modules open this screen by the route path rather than by
 * class.
 */
@Route(path = "/scanner/home")
class ScanActivity : AbstractActivity<ActivityScanBinding>(), View.OnClickListener,
    ScanPermissionDialog.PermissionCallback {

    override fun initView() {
        // The cast is nullable, so a layout without a ScanFragment at this id simply skips showing
        // the tab.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as ScanFragment?
        fragment?.showScanTab()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPermissionConfirmed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreenContent(this, Color.TRANSPARENT)
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater): ActivityScanBinding {
        return ActivityScanBinding.inflate(LayoutInflater.from(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A fragment must exist at this id, or the non-null assertion throws.
        supportFragmentManager.findFragmentById(R.id.fragment)!!
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
