@file:JvmName("Navigation")

package com.renrilin.stepward.base.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** The route of the coin (cash bean) detail page. */
const val CASH_BEAN_DETAIL_PATH = "/mine/CashBeanDetail"

/** Opens the coin detail page, telling it where the user came from, whether withdrawing shows and its title. */
fun Context?.navToCashBeanDetailWithOption(source: String, withdrawable: Boolean, title: String) {
    ARouter.getInstance().build(CASH_BEAN_DETAIL_PATH)
        .withString("source", source)
        .withBoolean("withdrawable", withdrawable)
        .withString("title", title)
        .navigation(this)
}
