/*
 * Exposes one method to page script through a WebView JavaScript interface, answering whether the
 * package named in DOUYIN_PACKAGE is installed on the phone.
 */
package com.renrilin.stepward.business.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;

/**
 * Lets a web page ask whether the Douyin app is installed.
 */
public class DouYinWebInterface {
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private final Context context;

    public DouYinWebInterface(Context context) {
        this.context = context.getApplicationContext();
    }

    @JavascriptInterface
    public boolean isDouYinInstalled() {
        // Asked anew on every call from the page.
        return AppUtils.isAppInstalled(DOUYIN_PACKAGE);
    }
}
