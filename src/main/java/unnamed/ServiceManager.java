/*
 * A single eagerly created instance holds one of each service, built together with it and returned
 * by the getters, so every caller shares the same objects. Each main-service call ends in one
 * library or app call: ARouter navigation, an analytics event, the shortcut manager or the ROM
 * guide activity. openSettingGuide is the only branch. On a special ROM it opens the app's details
 * settings and does not run the callback; on any other ROM it runs only the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.book.step.StringDecoder;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.test.rommatch.activity.PermissionHwGuideActivity;

import kotlin.jvm.functions.Function0;

/**
 * The services the launch screen uses: the main service (jumps, pushes, shortcut, setting guide), the
 * route service (the launch intent in review and strict mode) and the statistics service.
 */
public final class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final MainService mainService = new MainService();
    private final RouteService routeService = new RouteService();
    private final StatService statService = new StatService();

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public MainService getMainService() {
        return mainService;
    }

    public RouteService getRouteService() {
        return routeService;
    }

    public StatService getStatService() {
        return statService;
    }

    public static final class MainService {
        /** Opens the page a launch asked for: a route with its id and source. */
        public void handleJump(Activity activity, String route, int id, String source) {
            // Builds the ARouter route with the id as an int extra and the source as a string
            // extra, then navigates from the given activity.
            ARouter.getInstance().build(route).withInt(StringDecoder.decode(""), id).withString(StringDecoder.decode(""), source).navigation(activity);
        }

        /** Counts a launch from a push. */
        public void handlePushIntent(Activity activity) {
            EventTracker.track("push_launch");
        }

        public boolean hasShortcut(Activity activity) {
            // Delegates to the app's shortcut manager singleton, which gives the answer for this
            // activity.
            return ShortCutManager.INSTANCE.hasShortcut(activity);
        }

        /** Shows the guide to this ROM's launch settings. */
        public void showSettingGuide(Activity activity) {
            PermissionHwGuideActivity.launch(activity);
        }

        /**
         * On a ROM with launch settings, opens them (with the guide over them when asked); elsewhere there
         * is nothing to set and the callback runs.
         */
        public void openSettingGuide(Activity activity, boolean showGuide, Function0<?> onDone) {
            if (Rom.INSTANCE.isSpecialRom()) {
                // On this branch the settings page is started before the guide, and onDone is
                // never invoked.
                PermissionUtils.launchAppDetailsSettings();
                if (showGuide) {
                    showSettingGuide(activity);
                }
            } else {
                // Nothing is opened here, so the caller's follow-up runs at once.
                onDone.invoke();
            }
        }
    }

    public static final class RouteService {
        /** The screen review and strict mode start on. */
        public Intent buildLaunchIntent(Activity activity) {
            // Always the main activity, with no extras or flags added.
            return new Intent(activity, MainActivity.class);
        }
    }

    public static final class StatService {
        public void onLaunch(Activity activity) {
            // Reports app_launch with an empty property object through EventTracker.
            EventTracker.track("app_launch");
        }
    }
}
