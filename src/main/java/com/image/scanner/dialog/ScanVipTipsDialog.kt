/*
 * Shows a centered tip dialog with an icon, title, content text and three actions. The confirm row
 * calls onScanClick, the other row calls onVipClick, and the close icon only dismisses. Each
 * action notifies the listener if one is set, dismisses, and then reports a click event; building
 * the content reports a display event. All events carry a popup title that gains a fixed prefix
 * when resultPage is true.
 */
package com.image.scanner.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.renrilin.stepward.base.utils.EventTracker
import com.image.scanner.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ScanVipTipsDialog protected constructor(
    context: Context,
    private val title: String,
    private val contentText: String
) : AppCompatDialog(context) {

    interface VipTipsListener {
        fun onVipClick()
        fun onScanClick()
    }

    /**
     * Controls whether the tracked popup title gets the result-page prefix; it is read only in
     * onCreate.
     */
    private var resultPage: Boolean = false
    private var iconRes: Int = 0
    /**
     * When null, clicks still dismiss and track but notify nobody.
     */
    private var listener: VipTipsListener? = null

    @SensorsDataInstrumented
    private fun onScanButtonClick(dialog: ScanVipTipsDialog, popupTitle: String, view: View) {
        dialog.listener?.onScanClick()
        dialog.dismiss()
        EventTracker.track(
            "pop_click", "pop_title", popupTitle,
            "ck_module", "去扫描"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onVipButtonClick(dialog: ScanVipTipsDialog, popupTitle: String, view: View) {
        dialog.listener?.onVipClick()
        dialog.dismiss()
        EventTracker.track(
            "pop_click", "pop_title", popupTitle,
            "ck_module", "开通会员"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseButtonClick(dialog: ScanVipTipsDialog, popupTitle: String, view: View) {
        dialog.dismiss()
        EventTracker.track(
            "pop_click", "pop_title", popupTitle,
            "ck_module", "点击关闭"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun setupWindow() {
        // Back presses and outside taps are ignored, so in this class only the three buttons
        // dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Full width but wrap-content height, so the dialog is only as tall as its layout and sits
        // centered vertically.
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = android.view.Gravity.CENTER
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_vip_tips, null)
        // Computed once and captured by all three click lambdas, so every event from one dialog
        // uses the same title. For example, a title T becomes the fixed prefix followed by T when
        // resultPage is true.
        val popupTitle = if (resultPage) "结果页$title" else title
        setContentView(view)
        setupWindow()
        view.findViewById<ImageView>(R.id.iv_dialog_icon).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tv_dialog_title).text = title
        view.findViewById<TextView>(R.id.tv_dialog_content).text = contentText
        // The confirm label depends only on whether the title equals one fixed string; any other
        // title gets the default label.
        view.findViewById<TextView>(R.id.tv_dialog_confirm).text =
            if (title == "测距量高") "去测量" else "去拍照"

        view.findViewById<LinearLayout>(R.id.ll_dialog_confirm).setOnClickListener { v: View ->
            onScanButtonClick(
                this,
                popupTitle,
                v
            )
        }

        view.findViewById<LinearLayout>(R.id.ll_dialog_cancel).setOnClickListener { v: View ->
            onVipButtonClick(
                this,
                popupTitle,
                v
            )
        }

        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { v: View ->
            onCloseButtonClick(
                this,
                popupTitle,
                v
            )
        }
        EventTracker.track("pop_show", "pop_title", popupTitle)
    }
}
