/*
 * Drives a new-user red packet dialog around a current type. onTypeChanged records the type,
 * raises the matching completion flag and tracks an event; for TYPE_1 it also sets dialog text and
 * queues a pending pair. isTypeTwo then feeds the reported user type, the enabled flag and the
 * label. onDialogDismissed and resetRedPacketState restore the progress fields and differ only in
 * progress visibility.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.View
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepward.module.dialog.newUser.NewUserRepository
import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.renrilin.stepward.module.main.presenter.ShortCutManager
import com.renrilin.stepward.module.notify.NotificationManager
import com.blankj.utilcode.util.ActivityUtils
import com.telravik.tool.base.live.Live
import com.telravik.tool.base.viewmodel.AbstractViewModel
import com.telravik.tool.utils.Logger
import com.book.step.StringDecoder
import com.xm.ark.adcore.core.StatisticsReporter
import org.json.JSONObject
import unnamed.EventTracker

class RedPacketViewModel : AbstractViewModel() {

    /**
     * These are decoded once when the class loads; onTypeChanged and isTypeTwo compare against
     * them by string equality.
     */
    companion object {
        @JvmField
        val TYPE_1: String = StringDecoder.decode("")
        @JvmField
        val TYPE_2: String = StringDecoder.decode("")
        @JvmField
        val TYPE_3: String = StringDecoder.decode("")
    }

    private val repository: NewUserRepository = NewUserRepository()

    /**
     * Relies on repository being initialized on the line above.
     */
    private val newPeopleReward: Live<NewPeopleReward> = repository.getNewPeopleReward()

    /**
     * Written only by onTypeChanged and read by isTypeTwo and onStartRedPacketClicked.
     */
    private var currentType: String = ""

    val typeOneCompleted: Live<Boolean> = Live()
    val typeTwoCompleted: Live<Boolean> = Live()
    val typeThreeCompleted: Live<Boolean> = Live()

    val shouldShowDialog: Live<String> = Live()

    private val pendingRedPacketType: Live<String> = Live()

    val hintText: Live<String> = Live()

    private val pendingPair: Live<Pair<String, Boolean>> = Live()

    val remainingCount: Live<Int> = Live()

    val visible: Live<Int> = Live()

    val percentage: Live<Int> = Live()

    val progressVisible: Live<Int> = Live()

    val redPacketEnabled: Live<Boolean> = Live()
    /**
     * Exposes pendingRedPacketType without letting callers reach the private field name; every
     * read returns the same Live object.
     */
    val title: Live<String> get() = pendingRedPacketType
    fun reportUserType() {
        try {
            val obj: JSONObject = JSONObject()
            // Reports 1 for the second type and 2 for any other type.
            val type = if (isTypeTwo()) 1 else 2
            obj.put(StringDecoder.decode(""), type)
            StatisticsReporter.report(StringDecoder.decode(""), obj.toString())
        } catch (e: Exception) {
            Logger.logError(StringDecoder.decode("") + e.message)
        }
    }

    fun getNewPeopleReward(): Live<NewPeopleReward> {
        return newPeopleReward
    }

    /**
     * Returns pendingPair, the value filled by onStartRedPacketClicked; pendingRedPacketType is
     * reached through title instead.
     */
    fun getPendingRedPacketType(): Live<Pair<String, Boolean>> {
        return pendingPair
    }

    fun onDialogDismissed() {
        visible.setValue(View.GONE)
        percentage.setValue(0)
        // On dismissal, progress is left visible; resetRedPacketState hides it instead.
        progressVisible.setValue(View.VISIBLE)
        pendingRedPacketType.setValue(StringDecoder.decode(""))
        hintText.setValue(StringDecoder.decode(""))
    }

    fun onStartRedPacketClicked(redPacketType: String) {
        // The flag is true whenever the current type is not TYPE_1. Because onTypeChanged assigns
        // currentType before calling here for TYPE_1, that call always carries false.
        pendingPair.setValue(Pair(redPacketType, currentType != TYPE_1))
    }

    fun onRedPacketOpened() {
        setDialogText(StringDecoder.decode(""))
        GuideRewardUtils.setIsFinishGuide(true)
        // The notification and shortcut are only attempted when a top activity exists.
        if (ActivityUtils.getTopActivity() != null) {
            NotificationManager.show(ActivityUtils.getTopActivity())
            ShortCutManager.addShortcut(ActivityUtils.getTopActivity())
        }
        remainingCount.setValue(0)
    }

    fun onTypeChanged(type: String) {
        currentType = type
        // A type matching no constant still replaces currentType, but it sets no flag and tracks
        // nothing.
        when (type) {
            TYPE_1 -> {
                typeOneCompleted.setValue(true)
                setDialogText(StringDecoder.decode(""))
                onStartRedPacketClicked(StringDecoder.decode(""))
                trackEvent(StringDecoder.decode(""))
            }
            TYPE_2 -> {
                typeTwoCompleted.setValue(true)
                trackEvent(StringDecoder.decode(""))
            }
            TYPE_3 -> {
                typeThreeCompleted.setValue(true)
                trackEvent(StringDecoder.decode(""))
            }
        }
    }

    fun clearDialogText() {
        setDialogText(StringDecoder.decode(""))
    }

    fun setDialogText(text: String) {
        shouldShowDialog.setValue(text)
    }

    fun saveRedPacketContent(title: String = "", subTitle: String = "") {
        // 1 when a title was given, otherwise 0
        val pendingReward = if (title != "") 1 else 0
        // Only whether a title was given is saved, not the title itself; subTitle is passed
        // through as is.
        repository.saveContent(0, subTitle, pendingReward)
    }

    fun isTypeTwo(): Boolean {
        return currentType == TYPE_2
    }

    fun updateRedPacketEnabled() {
        trackEvent(if (isTypeTwo()) StringDecoder.decode("") else StringDecoder.decode(""))
        // The enabled flag follows isTypeTwo, and the tracked label is chosen by the same test
        // just before.
        redPacketEnabled.setValue(isTypeTwo())
    }

    fun resetRedPacketState() {
        visible.setValue(View.GONE)
        percentage.setValue(0)
        // This differs from onDialogDismissed only here, hiding the progress instead of showing
        // it.
        progressVisible.setValue(View.GONE)
        pendingRedPacketType.setValue(StringDecoder.decode(""))
        hintText.setValue(StringDecoder.decode(""))
    }

    fun trackEvent(label: String) {
        EventTracker.track(label)
    }

    fun getTypeLabel(): String {
        // The label is chosen by isTypeTwo, so it changes only when onTypeChanged runs.
        return if (isTypeTwo()) StringDecoder.decode("") else StringDecoder.decode("")
    }
}
