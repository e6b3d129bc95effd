/*
 * Shows a full-screen, non-cancelable explanation before requesting the scanner's runtime
 * permissions. Tapping the confirm button hides the dialog card and close icon, shows a top text
 * view, and requests every permission in ScanPermissions through RxPermissions. Once all results
 * arrive, the callback fires only when each one was granted, and the dialog dismisses either way.
 * The close button dismisses without requesting anything. Both clicks and the initial display are
 * reported to EventTracker under the same popup title.
 */
package com.image.scanner.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.renrilin.stepward.base.utils.EventTracker
import com.telravik.tool.utils.Logger
import com.image.scanner.R
import com.image.scanner.fragment.ScanPermissions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ScanSecPermissionDialog constructor(
    context: Context,
    private val listener: PermissionCallback?,
    private val activity: FragmentActivity
) : AppCompatDialog(context) {

    /**
     * Read when the dialog is constructed; every entry is requested in one batch.
     */
    private val permissions: Array<String> = ScanPermissions.permissions

    interface PermissionCallback {
        fun onPermissionGranted()
    }

    @SensorsDataInstrumented
    private fun onOpenPermissionClick(
        tvText: TextView?,
        clDialog: ConstraintLayout?,
        ivClose: ImageView?,
        dialog: ScanSecPermissionDialog,
        view: View
    ) {
        Logger.logWithTag("scan_log", "点击事件隐藏框顶部弹出")
        tvText?.visibility = View.VISIBLE
        clDialog?.visibility = View.GONE
        ivClose?.visibility = View.GONE
        // Hiding the card first leaves only the top text visible while the system permission
        // prompts are up.
        dialog.requestPermissions()
        EventTracker.track(
            "pop_click", "pop_title", "摄像头权限说明",
            "ck_module", "开启权限"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(dialog: ScanSecPermissionDialog, view: View) {
        dialog.dismiss()
        EventTracker.track(
            "pop_click", "pop_title", "摄像头权限说明",
            "ck_module", "关闭"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun requestPermissions() {
        // requestEach emits one Permission per requested name and then completes, so onComplete
        // sees the combined result.
        RxPermissions(activity)
            .requestEach(*permissions)
            .subscribe(object : Observer<Permission> {
                private var allGranted = true

                override fun onComplete() {
                    if (allGranted) this@ScanSecPermissionDialog.listener?.onPermissionGranted()
                    // Dismissal happens whether or not the callback ran, so a denied request still
                    // closes the dialog.
                    this@ScanSecPermissionDialog.dismiss()
                }

                override fun onError(e: Throwable) {}

                override fun onNext(permission: Permission) {
                    // Logical AND across results: with two permissions, one granted and one
                    // denied, this becomes false and the callback is skipped.
                    allGranted = allGranted && permission.granted
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun setupWindow() {
        // Back presses and outside taps are ignored; in this class only the close icon or the
        // finished request dismisses the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = android.view.Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_sec_permission, null)
        setContentView(view)

        // Makes the window transparent and full-screen, so only the inflated layout's own
        // background shows.
        setupWindow()
        val tvText = findViewById<TextView>(R.id.tv_text)
        val clDialog = findViewById<ConstraintLayout>(R.id.cl_dialog)
        val ivClose = findViewById<ImageView>(R.id.iv_dialog_close)
        val tvPermissionConfirm: TextView = view.findViewById(R.id.tv_permission_confirm)
        tvPermissionConfirm.setOnClickListener { v: View ->
            onOpenPermissionClick(
                tvText,
                clDialog,
                ivClose,
                this,
                v
            )
        }

        val ivDialogClose: ImageView = view.findViewById(R.id.iv_dialog_close)
        ivDialogClose.setOnClickListener { v: View -> onCloseClick(this, v) }
        // Recorded when the dialog's content is built, before any click.
        EventTracker.track("pop_show", "pop_title", "摄像头权限说明")
    }

    override fun show() {
        super.show()
    }
}
