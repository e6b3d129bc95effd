/*
 * Starts the app in two phases. When the base context attaches, the SDK initializer is handed the
 * application. In onCreate the tool library is initialized with the shared SDK config, and it logs
 * verbosely only in debuggable builds. Then the initializer starts the SDKs with multi-process set
 * to false and sets up the router.
 */
package com.book.step.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.telravik.tool.bucket.AnalyticsConfig;
import com.telravik.tool.bucket.ToolInitializer;

/**
 * The app's start: the tool library first, then the SDK initializer's steps.
 */
public class StepApplication extends Application {
    private final SdkInitApplication initializer = new SdkInitApplication();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initializer.attachApp(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // FLAG_DEBUGGABLE comes from the manifest, so release builds log quietly.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ToolInitializer.initialize(this, new AnalyticsConfig.Builder()
                .setSdkConfig(SingletonFactory.INSTANCE)
                .setVerbose(debuggable)
                .build());
        initializer.initSdk(this, false);
        initializer.initRouter(this);
    }
}
