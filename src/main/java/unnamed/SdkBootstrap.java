/*
 * init hands the application to the utility library's Utils.init, and other helpers here reach it
 * later through Utils.getApp. setHook keeps only the latest hook, replacing any earlier one.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts the utility layer the SDKs share, and keeps the hook the app installs into it.
 */
public final class SdkBootstrap {
    private static Hook hook;

    private SdkBootstrap() {
    }

    /** A hook into the SDK layer. */
    public interface Hook {
    }

    public static void init(Application application) {
        Utils.init(application);
    }

    public static void setHook(Hook sdkHook) {
        hook = sdkHook;
    }
}
