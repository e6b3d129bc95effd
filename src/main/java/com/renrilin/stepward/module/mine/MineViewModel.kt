/*
 * Each load method fills one Live holder, which callers read through the matching Data or Event
 * getter. Four of them ask UserApi and set the value when the answer arrives, while the widget
 * state is read from SpHelper at once.
 */
package com.renrilin.stepward.module.mine

import com.alibaba.fastjson.JSONObject
import com.renrilin.stepward.business.net.bean.account.Cash
import com.renrilin.stepward.business.net.bean.account.CheckManyUserDto
import com.renrilin.stepward.business.net.bean.account.UserInfo
import com.telravik.tool.base.livedata.Live
import com.telravik.tool.base.viewmodel.AbstractViewModel
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.SpHelper
import unnamed.UserApi
import unnamed.UserManager

/**
 * The "mine" page's data: the user (and so the coins), the cash amount, whether the plaque ad shows,
 * and whether the coin card is on the home screen.
 */
class MineViewModel : AbstractViewModel() {
    private val userInfo = Live<UserInfo>()
    private val amount = Live<String>()
    private val plaqueAd = Live<Boolean>()
    private val widgetState = Live<Boolean>()

    fun userInfoData(): Live<UserInfo> = userInfo

    fun amountData(): Live<String> = amount

    fun plaqueAdEvent(): Live<Boolean> = plaqueAd

    fun widgetStateData(): Live<Boolean> = widgetState

    fun loadUserInfo() {
        UserApi.getUserInfo(answer<UserInfo> {
            // The user is stored in UserManager as well as published here.
            UserManager.setUserInfo(it)
            userInfo.value = it
        })
    }

    fun loadAmount() {
        // A null answer publishes a null amount.
        UserApi.getCash(answer<Cash> { amount.value = it?.amount })
    }

    /** The page's ad settings; the plaque ad shows when they allow it. */
    fun loadAdConfig() {
        // A null answer or a missing key gives false; for example, {"plaqueAd": true} gives true.
        UserApi.fetchDefault(answer<JSONObject> { plaqueAd.value = it?.getBooleanValue(KEY_PLAQUE_AD) == true })
    }

    fun loadWidgetState() {
        widgetState.value = SpHelper.getBoolean(KEY_WIDGET_ADDED)
    }

    /** Whether this account is shared by several users. */
    fun checkBindState() {
        UserApi.checkUser(UserManager.getUserId(), answer<CheckManyUserDto> {
            // Only logs the answer; nothing is published.
            Logger.log("bind state: many users ${it?.isManyUser}")
        })
    }

    companion object {
        const val KEY_PLAQUE_AD = "plaqueAd"
        const val KEY_WIDGET_ADDED = "widget_added"
    }
}
