/*
 * Starts the library for an app. initialize(app, config) stores both statically, then brings up
 * hidden-API reflection access, MMKV, ARouter, the SDK bootstrap and networking in that order. It
 * defers the router service setup, and in debug mode the statistics setup, to delayed tasks.
 * getApplication() and getConfig() return null until initialize has run.
 */
package com.telravik.tool.bucket;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.network.NetworkInitializer;
import com.telravik.tool.router.RouterHub;
import com.telravik.tool.statistics.StatisticsInitializer;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.ThreadUtils2;
import com.tencent.mmkv.MMKV;

import me.weishu.reflection.Reflection;

import unnamed.DefaultSdkHook;
import unnamed.SdkBootstrap;

/**
 * aar 入口
 */
public class ToolInitializer {

    private static final ToolInitializer INSTANCE = new ToolInitializer();
    private static Application application;
    private static AnalyticsConfig config;
    /** The A/B test bucket the user falls in; 0 until one is assigned. */
    private int bucketId;

    public static ToolInitializer getInstance() {
        return INSTANCE;
    }

    public int getBucketId() {
        return bucketId;
    }

    /**
     * A second call replaces the stored config and application and repeats each setup step.
     */
    public static void initialize(Application app, AnalyticsConfig analyticsConfig) {
        config = analyticsConfig;
        application = app;
        Reflection.unseal(app);
        // MMKV needs this call before any MMKV instance is opened.
        MMKV.initialize(app);
        // 调试模式下开启路由日志
        if (DebugUtils.isDebug()) {
            // ARouter's log and debug switches take effect only when set before ARouter.init
            // below.
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        ARouter.init(app);
        // Scheduled 2000 ms later, so ARouter.init above has already run when the RouterHub
        // service is fetched.
        ThreadUtils2.postDelayed(() -> {
            RouterHub.getInstance().getService().init(app);
        }, 2000L);
        SdkBootstrap.init(app);
        NetworkInitializer.init(app);
        if (DebugUtils.isDebug()) {
            ThreadUtils2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    StatisticsInitializer.init(app);
                }
            }, 1000L);
        }

        SdkBootstrap.setHook(new DefaultSdkHook());
    }


    public static Application getApplication() {
        return application;
    }

    public static AnalyticsConfig getConfig() {
        return config;
    }
}
