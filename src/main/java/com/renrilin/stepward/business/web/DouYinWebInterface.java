package com.renrilin.stepward.business.web;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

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
        try {
            context.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
