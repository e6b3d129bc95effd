/*
 * JvmName gives Java callers a Navigation class for these top-level members. The extension builds
 * an ARouter request for the detail route, adds the source, the withdrawable flag and the title as
 * extras under keys from StringDecoder.decode, and navigates from the receiver context.
 */
@file:JvmName("Navigation")

package com.renrilin.stepward.base.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.book.step.StringDecoder

/** The route of the coin (cash bean) detail page. */
val CASH_BEAN_DETAIL_PATH = StringDecoder.decode("")

/** Opens the coin detail page, telling it where the user came from, whether withdrawing shows and its title. */
fun Context?.navToCashBeanDetailWithOption(source: String, withdrawable: Boolean, title: String) {
    ARouter.getInstance().build(CASH_BEAN_DETAIL_PATH)
        .withString(StringDecoder.decode(""), source)
        .withBoolean(StringDecoder.decode(""), withdrawable)
        .withString(StringDecoder.decode(""), title)
        .navigation(this)
}
