/*
 * Lists six scan types and, when one is tapped, opens ScanCameraActivity with that item's
 * scanType, but only after a permission gate. startScan opens ScanPermissionDialog whenever a
 * permission is missing or a rationale applies, and passes this fragment as the dialog's callback.
 * requestScanPermission then either asks the system with request code 10 or opens the app settings
 * page, depending on a try count kept in SPUtils. onRequestPermissionsResult checks again, then
 * either launches the camera for selectedItem or updates that count. Tracking events mark the page
 * being shown, item taps, the tab view and the back button.
 */
package com.image.scanner.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.renrilin.stepward.base.utils.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.fragment.AbstractFragment
import com.image.scanner.R
import com.image.scanner.ScanCameraActivity
import com.image.scanner.adapter.ScanAdapter
import com.image.scanner.bean.ScanItem
import com.image.scanner.databinding.FragmentScanLayoutBinding
import com.image.scanner.dialog.ScanPermissionDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@Route(path = "/scanner/ScanFragment")
class ScanFragment : AbstractFragment<FragmentScanLayoutBinding>(),  View.OnClickListener,
    ScanPermissionDialog.PermissionCallback{
    private var adapter: ScanAdapter? = null
    /**
     * Set before startScan so that the permission result, which arrives later, can still launch
     * the camera for the tapped item; while it is null, neither launch path does anything.
     */
    private var selectedItem : ScanItem? = null

    /**
     * Each key is both the scanType stored in a ScanItem and, for the last two, a
     * SharedPreferences key; the getters expose them to other classes, and codeKey has no getter.
     */
    companion object {
        private var textKey = "text"
        private var carKey = "car"
        private var fruitsKey = "fruits"
        private var plantKey = "plant"
        private var animalKey = "animal"
        private var codeKey = "code"
        private var countKey = "count"
        private var distanceKey = "distance"
        private var scanPermissionTryCountKey = "scanPermissionTryCount"
        private var isScanFirstConfirmKey = "isScanFirstConfirm"

        fun getDistanceKey(): String {
            return distanceKey
        }

        fun getAnimalKey(): String {
            return animalKey
        }

        fun getIsScanFirstConfirmKey(): String {
            return isScanFirstConfirmKey
        }

        fun getCountKey(): String {
            return countKey
        }

        fun getPlantKey(): String {
            return plantKey
        }

        fun getScanPermissionTryCountKey(): String {
            return scanPermissionTryCountKey
        }

        fun getTextKey(): String {
            return textKey
        }

        fun getCarKey(): String {
            return carKey
        }

        fun getFruitsKey(): String {
            return fruitsKey
        }
    }

    var views: MutableMap<Int, View> = mutableMapOf()
    override fun initData() {
        val items  = mutableListOf<ScanItem>()
        items.add(ScanItem(textKey, "文字识别", "拍照即可提取文字", R.mipmap.ic_scan_text))
        items.add(ScanItem(fruitsKey, "果蔬识别", "市场果蔬全认得", R.mipmap.ic_scan_fruits))
        items.add(ScanItem(plantKey, "植物识别", "花草树木，拍照即识", R.mipmap.ic_scan_plant))
        items.add(ScanItem(animalKey, "动物识别", "认识更多有趣动物", R.mipmap.ic_scan_animal))
        items.add(ScanItem(carKey, "车型识别", "所有车型，一扫便知", R.mipmap.ic_scan_car))
        items.add(ScanItem(codeKey, "二维码/条形码识别", "功能开发中…", R.mipmap.ic_scan_code))

        adapter = ScanAdapter(items).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as? ScanItem
                item?.let {
                    // The branch and the event names rely on the title text, e.g. "车型识别" becomes
                    // "车型"; "二维码/条形码识别" becomes "二维码/条形码", which shows a toast instead of
                    // scanning, so changing that title would send it into the scan path.
                    val title = item.title.replace("识别", "")
                    if (title == "二维码/条形码") {
                        EventTracker.track("app_activity", "activity_name", "扫描tab", "activity_state", "扫描tab_二维码开发中")
                        ToastUtils.showShort("二维码/条形码识别开发中")
                    } else {
                        selectedItem = item
                        startScan()
                        // tabShown is only set by showScanTab, so this extra event fires only when
                        // the host has shown the fragment as a tab.
                        if (tabShown) {
                            EventTracker.track("app_activity", "activity_name","扫描tab","activity_state","扫描tab_" + title)
                        }
                        EventTracker.track("app_activity", "activity_name","扫描识物","activity_state","扫描功能页_点击" + title)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        EventTracker.track("app_activity", "activity_name","扫描识物","activity_state","扫描功能页_展示")
        initExtra()
    }

    /**
     * The number of system permission requests allowed before requestScanPermission sends the user
     * to app settings: one on HarmonyOS, two elsewhere.
     */
    private fun getMaxPermissionTries(): Int {
        return if (isHarmonyOs()) 1 else 2
    }

    /**
     * Stops at the first permission not granted; all entries of ScanPermissions must pass.
     */
    private fun hasAllPermissions(): Boolean {
        val permissions = ScanPermissions.permissions
        for (permission in permissions) {
            context?.let {
                if (ContextCompat.checkSelfPermission(it, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * True as soon as any permission should show a rationale; startScan treats this as a reason to
     * show the dialog.
     */
    private fun shouldShowPermissionRationale(): Boolean {
        for (permission in ScanPermissions.permissions) {
            activity?.let {
                if (ActivityCompat.shouldShowRequestPermissionRationale(it, permission)) {
                    return true
                }
            }
        }
        return false
    }

    private fun initExtra() {
    }

    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10 is the request code used in requestScanPermission; results for any other request are
        // ignored.
        if (requestCode != 10) return
        if (hasAllPermissions()) {
            // 直接执行后续操作
            context?.let {
                selectedItem?.let { item ->
                    ScanCameraActivity.start(it, item.scanType)
                }
            }
        } else {
            if (!shouldShowPermissionRationale()) {
                // No rationale after a denial: the system prompt is blocked for good. 3 is above both
                // limits (1 or 2), so the next request opens the app settings page instead.
                SPUtils.getInstance().put(scanPermissionTryCountKey, 3)
            } else {
                // Each ordinary denial (the system may still ask) adds one try; e.g. two such denials
                // give 2, which reaches the limit on other systems.
                val tryCount = SPUtils.getInstance().getInt(scanPermissionTryCountKey, 0)
                SPUtils.getInstance().put(scanPermissionTryCountKey, tryCount + 1)
            }
        }
    }

    private var tabShown = false
    /**
     * Makes the back button visible and turns on the tab-only tracking in the item click handler.
     */
    fun showScanTab() {
        tabShown = true
        binding.ivBack.visibility = View.VISIBLE
        EventTracker.track("app_activity", "activity_name","扫描tab","activity_state","扫描tab_展示")
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Back closes the whole hosting activity, not just this fragment.
        if (v?.id == R.id.iv_back) {
            activity?.finish()
            EventTracker.track("app_activity", "activity_name","扫描识物","activity_state","扫描功能页_点击返回")

        }
        // Called for every click, including ones that are not the back button, as the Sensors Data
        // instrumentation expects.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Detects HarmonyOS by whether a HarmonyOS system class can be loaded; any exception means it
     * is not HarmonyOS.
     */
    private fun isHarmonyOs(): Boolean {
        return try {
            Class.forName("ohos.utils.system.SystemCapability")
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun startScan() {
        // With no context nothing happens, neither the dialog nor the launch.
        context?.let {
            // 先统一检查权限
            if (!hasAllPermissions() || shouldShowPermissionRationale()) {
                // 权限不完整，弹窗请求
                val dialog = ScanPermissionDialog(it, this)
                dialog.show()
                return
            } else {
                selectedItem?.let { item ->
                    ScanCameraActivity.start(it, item.scanType)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanLayoutBinding {
        // Inflates with a new inflater from context and no parent, so the supplied inflater and
        // container are not used.
        return FragmentScanLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun requestScanPermission() {
        val currentTryCount = SPUtils.getInstance().getInt(scanPermissionTryCountKey, 0)
        // The count persists across launches through SPUtils, and nothing here resets it. Example
        // on non-HarmonyOS: a count of 0 or 1 asks the system, while 2 or 3 opens app settings.
        if (currentTryCount >= getMaxPermissionTries()) {
            PermissionUtils.launchAppDetailsSettings()
        } else {
            activity?.let {
                ActivityCompat.requestPermissions(it, ScanPermissions.permissions, 10)
            }
        }
    }
}
