/*
 * Holds one RouterHub and one AppService for the process. getService asks ARouter for a
 * ModuleService on every call and keeps nothing, so AppService.init must run first; UrlHelper
 * relies on it for the server host.
 */
package com.telravik.tool.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.ModuleService;

/**
 * The services the tool library reaches through the router.
 */
public final class RouterHub {
    private static final RouterHub INSTANCE = new RouterHub();
    private final AppService appService = new AppService();

    private RouterHub() {
    }

    public static RouterHub getInstance() {
        return INSTANCE;
    }

    /** The app's module service (its server host, channel, secrets), or null when the app provides none. */
    public ModuleService getService() {
        return ARouter.getInstance().navigation(ModuleService.class);
    }

    public AppService getAppService() {
        return appService;
    }

    /** Sets up the router for the app. */
    public static final class AppService {
        public void init(Application application, boolean debug) {
            // Logging and debug are switched on before ARouter.init, so they apply from the start.
            if (debug) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(application);
        }
    }
}
