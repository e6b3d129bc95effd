/*
 * Keeps the application context of the given context, or null for a null context, so no activity
 * is held.
 */
package com.renrilin.stepward.module.main.model;

import android.content.Context;

/** The main screen's cached data, kept with the app's context. */
public class MainCacheDataModel {
    private final Context context;

    public MainCacheDataModel(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
