/*
 * Drives an ad-gated wallpaper flow for one activity. Requests enter through onRequest or
 * onRequestAction, which drop items lacking data, and then either load an ad through AdManager or
 * hand code 3005 to a callback. Ad load and show callbacks initialise AppInit and raise an ask
 * dialog, while onEvent maps code 3005 to a confirm dialog and code 3009 to result handling.
 * Result handling shows a toast, reports statistics and applies the wallpaper to the lock or home
 * screen. The activity is held only weakly, so each entry re-reads it and quietly stops once it is
 * gone, and UI work is posted to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.renrilin.wallpaper.realpage.details.view.AdContainer;
import com.renrilin.wallpaper.realpage.details.view.WallpaperItem;
import com.renrilin.wallpaper.realpage.details.view.real.LazyWallpaperActivity;
import com.renrilin.wallpaper.utils.AdStatistics;
import com.renrilin.wallpaper.utils.AppInit;
import com.renrilin.wallpaper.utils.MMVK;
import com.renrilin.wallpaper.utils.WallpaperSetter;
import com.renrilin.wallpaper.view.dialog.AdAskDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.telravik.tool.utils.Logger;
import com.book.step.StringDecoder;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public class AdController {

    private final String TAG = AdController.class.getSimpleName();

    /**
     * Held weakly so this controller does not keep the activity alive; get() may return null on
     * any later call.
     */
    private WeakReference<LazyWallpaperActivity> activityRef;

    public AdController(LazyWallpaperActivity activity, AdContainer container) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Logs the ad id, initialises AppInit, then schedules the ask dialog; it returns null in place
     * of a Unit value.
     */
    private Unit handleLoaded(final WallpaperItem item, Activity activity, String adId) {
        Logger.d(TAG, StringDecoder.decode("") + adId);
        AppInit.init();
        displayAskDialog(item, activity);
        return null;
    }

    private void handleResult(final WallpaperItem item, int result) {
        // A result of 2 picks the first statistics label; any other value, such as 0 or 3, picks
        // the second.
        final String statType = result == 2 ? StringDecoder.decode("") : StringDecoder.decode("");
        // Returns silently if the activity is gone; otherwise the toast, reporting and wallpaper
        // work all run together on the UI thread.
        final Activity activity = activityRef.get();
        if (activity != null) {
            ThreadUtils.runInUIThread(() -> {
                ToastUtils.showLong(StringDecoder.decode(""));
                // The toast appears even when the activity is finishing; only the reporting,
                // wallpaper setting and flag clearing are skipped then.
                if (!activity.isFinishing()) {
                    if (item != null) {
                        AdStatistics.reportShow(statType, item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                        // Wallpaper type 1 targets the lock screen; every other type targets the
                        // home screen.
                        if (item.getWallpaperType() == 1) {
                            WallpaperSetter.getInstance().setLockWallpaper();
                        } else {
                            WallpaperSetter.getInstance().setHomeWallpaper();
                        }
                    }
                    // setAdFlag runs only if the MMVK store already contains the key.
                    if (MMVK.store.contains(StringDecoder.decode(""))) {
                        AdStatistics.setAdFlag(StringDecoder.decode(""), false);
                    }
                }
            });
        }
    }

    /**
     * Reached from displayAskDialog on the UI thread; the dialog is prepared and its listener is
     * wired before it can be shown.
     */
    private void showAskDialog(Activity activity, final WallpaperItem item) {
        final AdAskDialog dialog = new AdAskDialog(activity);
        dialog.setText(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        dialog.prepare();
        dialog.setListener(new AdDialogListener() {

            @Override
            public void onCancel() {
            }

            // On confirm, records a click and a result for the item, then marks it as not skipped.
            @Override
            public void onConfirm() {
                if (item != null) {
                    AdStatistics.reportClick(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                    AdStatistics.reportResult(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                    item.setSkipped(false);
                }
            }

            @Override
            public void onSkip() {
                if (item != null) {
                    AdStatistics.reportResult(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                }
            }
        });
        // The dialog is shown, and its display reported, only while the activity is not finishing;
        // otherwise it is built but never shown.
        if (!activity.isFinishing()) {
            dialog.show();
            if (item != null) {
                AdStatistics.reportShow(StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
            }
        }
    }

    /**
     * Reached through onEvent code 3005; the dialog is built inside the UI-thread task rather than
     * before posting, and prepare is not called here.
     */
    private void showConfirmDialog(final WallpaperItem item) {
        final Activity activity = activityRef.get();
        if (activity != null) {
            ThreadUtils.runInUIThread(new Runnable() {

                @Override
                public void run() {
                    final AdAskDialog dialog = new AdAskDialog(activity);
                    dialog.setText(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    dialog.setListener(new AdDialogListener() {

                        @Override
                        public void onCancel() {
                            if (item != null) {
                                AdStatistics.reportResult(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                            }
                        }

                        @Override
                        public void onConfirm() {
                            if (item != null) {
                                AdStatistics.reportResult(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                            }
                        }

                        @Override
                        public void onSkip() {
                            if (item != null) {
                                AdStatistics.reportResult(StringDecoder.decode(""), StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                                AdStatistics.reportEvent(StringDecoder.decode(""));
                            }
                            // A skip reports only when the item exists, but status 1 is notified
                            // on every skip, even for a null item.
                            WallpaperActions.notifyStatus(1);
                        }
                    });
                    if (!activity.isFinishing()) {
                        dialog.show();
                        if (item != null) {
                            AdStatistics.reportShow(StringDecoder.decode(""), item.getData().getType(), item.getData().getCategoryName(), item.getData().getId(), item.getData().getTitle(), item.getData().getWpEntry());
                        }
                    }
                }
            });
        }
    }

    private Unit handleShown(WallpaperItem item, Activity activity) {
        AppInit.init();
        displayAskDialog(item, activity);
        return null;
    }

    /**
     * Both the item and its data must be non-null, because the reporting calls read item.getData()
     * fields after checking only the item.
     */
    private boolean hasValidData(WallpaperItem item) {
        return item != null && item.getData() != null;
    }

    public void onEvent(final WallpaperItem item, int code, int e) {
        // Code 3005 opens the confirm dialog and code 3009 treats e as the ad result; any other
        // code is ignored.
        if (code == 3005) {
            showConfirmDialog(item);
        } else if (code == 3009) {
            handleResult(item, e);
        }
    }

    public void loadAd(WallpaperItem item) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The ad gets a new, empty FrameLayout, and the load and error listeners each capture this
        // controller, the item and the activity.
        AdManager.showAd(activity, StringDecoder.decode(""), new FrameLayout(activity), new AdLoadListener(this, item, activity), null, new AdErrorListener(this, item, activity));
    }

    public void notifyAction(ActionCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        // A null callback is a no-op; otherwise it receives action code 3005 on the UI thread, the
        // same code onEvent maps to the confirm dialog.
        if (callback != null) {
            ThreadUtils.runInUIThread(() -> callback.onAction(3005));
        }
    }

    void displayAskDialog(final WallpaperItem item, Activity activity) {
        // A null activity skips both the dialog and the log line.
        if (activity != null) {
            ThreadUtils.runInUIThread(() -> showAskDialog(activity, item));
            Logger.d(TAG, StringDecoder.decode(""));
        }
    }

    /**
     * Adds an AppInit initialisation before handleResult, and does so only while the activity
     * still exists.
     */
    public void onAdResult(final WallpaperItem item, int i) {
        final Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        AppInit.init();
        handleResult(item, i);
    }

    /**
     * Items without data are dropped here, before any ad load begins.
     */
    public void onRequest(WallpaperItem item) {
        if (!hasValidData(item)) {
            return;
        }
        loadAd(item);
    }

    public void onRequestAction(WallpaperItem item, ActionCallback callback) {
        if (!hasValidData(item)) {
            return;
        }
        notifyAction(callback);
    }

    /**
     * Public entry points for ad callbacks; each delegates to a private handler that initialises
     * AppInit and raises the ask dialog.
     */
    public Unit onAdLoaded(WallpaperItem real, Activity activity, String adId) {
        return handleLoaded(real, activity, adId);
    }

    public Unit onAdShown(WallpaperItem real, Activity activity) {
        return handleShown(real, activity);
    }
}
