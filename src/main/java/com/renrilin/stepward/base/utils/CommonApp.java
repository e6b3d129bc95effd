/*
 * A single instance hands out the application context held by utilcode's Utils.getApp, for callers
 * that have no Context of their own.
 */
package com.renrilin.stepward.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The running app, for code that has no context of its own. */
public final class CommonApp {
    private static final CommonApp INSTANCE = new CommonApp();

    private CommonApp() {
    }

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
