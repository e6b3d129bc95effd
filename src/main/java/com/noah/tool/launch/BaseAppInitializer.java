/*
 * Base for app start-up code. attachApp and initSdk both store the application for subclasses,
 * which must supply the ad parameters and the router set-up. A subclass that overrides initSdk
 * keeps the stored application only if it calls super.
 */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;

/**
 * The steps an app's start goes through: attach, start the SDKs, set up the router.
 */
public abstract class BaseAppInitializer {
    protected Application application;

    public void attachApp(Application application) {
        this.application = application;
    }

    public void initSdk(Application application, boolean isMultiProcess) {
        this.application = application;
    }

    public abstract SceneAdParams buildAdParams(Application application);

    public abstract void initRouter(Application application);
}
