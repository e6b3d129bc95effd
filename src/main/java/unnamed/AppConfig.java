/*
 * Exposes one AppConfig with one instance of each nested helper, made when the class loads. Its
 * static checks read ConfigUtils flags on every call, so a flag changed at run time applies at the
 * next check. The helpers pass their work to ShortCutManager, UserApi, PermissionUtils,
 * AlertDialog and AdWorker, or only log it. Only ShortcutConfig holds state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.business.net.bean.account.CheckManyUserDto;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.telravik.tool.network.response.IResponse;
import com.renrilin.stepward.module.mine.MineViewModel;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.SpHelper;
import com.xm.ark.ext.AdListener;
import com.xm.ark.ext.AdWorker;

import kotlin.jvm.functions.Function0;

/**
 * The app's switches and the helpers its screens call: modes and channel, shortcut and widget requests,
 * push and ad pages.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final SmallCardConfig smallCardConfig = new SmallCardConfig();
    private final LoginHelper loginHelper = new LoginHelper();
    private final UserCheck userCheck = new UserCheck();
    private final BackConfig backConfig = new BackConfig();
    private final ShortcutConfig shortcutConfig = new ShortcutConfig();
    private final PushHelper pushHelper = new PushHelper();
    private final AdHelper adHelper = new AdHelper();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** App-store review: only the plain pages are shown. */
    public static boolean isReviewMode() {
        // Reads the same flag as AdGate.isAdDisabled, so review mode also turns ads off.
        return ConfigUtils.getFlag(ConfigUtils.KEY_REVIEW_MODE);
    }

    /** Strict mode: no wallpaper, permission or push requests. */
    public static boolean isStrictMode() {
        return ConfigUtils.getFlag(ConfigUtils.KEY_STRICT_MODE);
    }

    public static String getChannel() {
        // Uses the application context, so no activity is needed.
        return ChannelUtils.getChannel(Utils.getApp());
    }

    public SmallCardConfig getSmallCardConfig() {
        return smallCardConfig;
    }

    public LoginHelper getLoginHelper() {
        return loginHelper;
    }

    public UserCheck getUserCheck() {
        return userCheck;
    }

    public BackConfig getBackConfig() {
        return backConfig;
    }

    public ShortcutConfig getShortcutConfig() {
        return shortcutConfig;
    }

    public PushHelper getPushHelper() {
        return pushHelper;
    }

    public AdHelper getAdHelper() {
        return adHelper;
    }

    /** The home-screen card (widget) entry. */
    public static final class SmallCardConfig {
        public boolean isEnabled() {
            // Read on every call, so the entry follows the flag's current value.
            return ConfigUtils.getFlag(ConfigUtils.KEY_SMALL_CARD);
        }
    }

    public static final class LoginHelper {
        /** Asks to put the coin card on the home screen, unless it is there already. */
        public void requestAddWidget(Activity activity, boolean added) {
            // Nothing happens when added is true. Otherwise the flag is stored as soon as
            // addShortcut returns; the code does not wait for the user's answer.
            if (!added) {
                ShortCutManager.INSTANCE.addShortcut(activity, true);
                SpHelper.putBoolean(MineViewModel.KEY_WIDGET_ADDED, true);
            }
        }
    }

    public static final class UserCheck {
        /** Asks the server whether this device's account is shared by several users. */
        public void check(Activity activity) {
            // Only the log sees the answer. A success logs whether the account is shared, with
            // null data logging false, and a failure logs the message.
            UserApi.checkUser(UserManager.getUserId(), new IResponse<CheckManyUserDto>() {
                @Override
                public void onSuccess(CheckManyUserDto data) {
                    Logger.log("user check: many users " + (data != null && data.isManyUser()));
                }

                @Override
                public void onFailure(String code, String message) {
                    Logger.log("user check failed: " + message);
                }
            });
        }
    }

    public static final class BackConfig {
        /** Whether the back key first guides the user to the desktop shortcut. */
        public boolean isShortcutGuideEnabled() {
            return ConfigUtils.getFlag(ConfigUtils.KEY_SHORTCUT_GUIDE);
        }
    }

    public static final class ShortcutConfig {
        private boolean appRunning;

        /** Opens the app's settings page, where this ROM grants the shortcut permission. */
        public void requestShortcutPermission(Activity activity) {
            // Opens the system details page of this app.
            PermissionUtils.launchAppDetailsSettings();
        }

        /** Offers the desktop shortcut; the callback runs once the user has answered. */
        public void showShortcutDialog(Activity activity, boolean cancelable, Function0<?> callback) {
            // callback is invoked with no null check, so it must not be null. OK adds the shortcut
            // and then runs callback, and Cancel only runs callback. When cancelable is true, a
            // dismiss by back or by an outside touch presses no button, so callback does not run.
            new AlertDialog.Builder(activity)
                    .setMessage(com.renrilin.stepward.R.string.shortcut_tips)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        ShortCutManager.INSTANCE.addShortcut(activity, false);
                        callback.invoke();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke())
                    .show();
        }

        public boolean hasShortcut(Activity activity) {
            return ShortCutManager.INSTANCE.hasShortcut(activity);
        }

        public void setAppRunning(boolean running) {
            appRunning = running;
        }
    }

    public static final class PushHelper {
        public void handlePush(String pushData, boolean fromLaunch) {
            // Only logs the push data; nothing else is done with it.
            Logger.log("push " + pushData + (fromLaunch ? " at launch" : ""));
        }
    }

    public static final class AdHelper {
        /** Shows the splash ad; the callback runs when it is closed or could not be shown. */
        public void showSplashAd(Activity activity, boolean hotStart, Function0<?> onDone) {
            // The listener is created before the worker exists, so it reaches the worker through
            // this one-element array.
            AdWorker[] splash = new AdWorker[1];
            splash[0] = new AdWorker(activity, "splash", null, new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown as soon as it has loaded.
                    splash[0].show(activity);
                }

                @Override
                public void onAdClosed() {
                    // onDone must not be null. It runs on close and on failure alike, so the
                    // caller goes on either way.
                    onDone.invoke();
                }

                @Override
                public void onAdFailed(String message) {
                    onDone.invoke();
                }
            });
            // load comes after splash[0] is set, so the worker is in place before loading starts.
            splash[0].load();
        }

        public void showAdDetail(Activity activity) {
            // Only logs; no page is opened.
            Logger.log("ad detail page");
        }

        public void showPushAd(Activity activity, String name, int id, String source) {
            // Only logs the push ad's name, id and source.
            Logger.log("push ad " + name + " " + id + " from " + source);
        }
    }
}
