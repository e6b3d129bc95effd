/*
 * Runs the launch screen: it starts a startup handler, then takes the user through a wallpaper
 * request, runtime permissions and a settings guide before opening MainActivity. Control moves
 * through callbacks, not one sequence. onUserStatusReady, reached through handleNewUserStatus,
 * sets up the session. The startup view's finish callback calls onStartupFinished, onPrivacyResult
 * stores its result in hasPendingNotice, and onActivityResult resumes the wallpaper path.
 * hasPendingNotice and the strict and review modes from AppConfig decide at each step whether to
 * ask for more or open the next screen; in review mode that jump waits until the activity is
 * resumed.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.GlobalConfig;
import com.renrilin.stepward.base.utils.CommonApp;
import com.renrilin.stepward.base.utils.LaunchStateUtils;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.base.utils.BarStyleUtils;
import com.renrilin.stepward.base.utils.EventTrackUtils;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.business.ab.CommonABTestManager;
import com.renrilin.stepward.business.event.SystemActionEvent;
import com.renrilin.stepward.business.utils.PrefsUtils;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.dialog.guide.NewUserListener;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.renrilin.stepward.module.main.view.StartupView;
import com.renrilin.stepward.module.notify.NotificationManager;
import com.renrilin.stepward.module.notify.NotifyHelper;
import com.renrilin.stepward.module.notify.PushNotification;
import com.renrilin.stepward.module.wallpaper.WallpaperHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.bucket.ToolInitializer;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringDecoder;
import com.heytap.msp.push.HeytapPushManager;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppConfig;
import unnamed.ExpiryStore;
import unnamed.EventTracker;
import unnamed.ServiceManager;
import unnamed.StartupInitializer;

@Route(path = "/launch/LaunchActivity")
public class LaunchActivity extends AppCompatActivity implements NewUserListener {
   public static final String EMPTY_KEY = StringDecoder.decode("");
   /**
    * Set to true in onCreate; being static, it stays readable after this instance is gone.
    */
   public static boolean isCreated = false;
   /**
    * Launch time in epoch milliseconds, recorded in onUserStatusReady only when newUser is false.
    */
   public static long launchTimeMillis;
   /**
    * Passed to PermissionX by requestPermissions; it is created, with a single entry, only in the
    * newUser-false branch of onUserStatusReady.
    */
   private List<String> permissionList;
   private StartupView startupView;
   /**
    * Defaults to true; onUserStatusReady overwrites it before calling finishLaunchSetup, which
    * reads it.
    */
   private boolean isNewUser = true;
   /**
    * Holds the last onPrivacyResult value. When true, requestStoragePermission and
    * onActivityResult schedule postDelayedNavigation or request permissions instead of calling
    * jumpToMain directly.
    */
   private boolean hasPendingNotice = false;
   /**
    * Set when a review-mode jump is requested before the activity is resumed; onResume consumes
    * it.
    */
   private boolean navigateOnResume = false;

   /**
    * In review mode the jump is deferred until the lifecycle is at least RESUMED, so it does not
    * start from a paused or stopped activity. Outside review mode it jumps at once.
    */
   private void navigateToMainOnResume() {
      if (AppConfig.isReviewMode()) {
         if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.jumpToMain();
         } else {
            this.navigateOnResume = true;
         }
      } else {
         this.jumpToMain();
      }
   }

   private void requestStoragePermission() {
      // When the wallpaper is already set, no request is shown and permissions are asked for
      // directly; with a pending notice, the privacy route is also scheduled.
      if (WallpaperHelper.isWallpaperSet(this)) {
         Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         if (this.hasPendingNotice) {
            this.postDelayedNavigation();
         }

         this.requestPermissions();
         EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
      } else {
         try {
            // Request code 10001 is matched in onActivityResult, which continues the flow when the
            // wallpaper screen returns.
            WallpaperHelper.requestSetWallpaper(this, 10001);
            if (this.hasPendingNotice) {
               this.postDelayedNavigation();
            } else {
               this.requestPermissions();
            }

            EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
         } catch (Exception exception) {
            exception.printStackTrace();
            if (this.hasPendingNotice) {
               this.postDelayedNavigation();
               this.hideStartupView();
            } else {
               this.jumpToMain();
            }
         }

      }
   }

   /**
    * Runs only for returning users, from finishLaunchSetup. The notification is shown unless a
    * stored preference, which defaults to true, turns it off.
    */
   private void initPushAndStats() {
      PushNotification.INSTANCE.init();
      NotifyHelper.INSTANCE.start();
      if (PrefsUtils.getInstance(this).getBoolean(StringDecoder.decode(""), true)) {
         NotificationManager.INSTANCE.showNotification(this);
      }

   }

   private void showShortcutIfNeeded() {
      // Adds the shortcut only when the main service reports none, so repeated launches do not add
      // it again.
      if (!ServiceManager.getInstance().getMainService().hasShortcut(this)) {
         Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         ShortCutManager.INSTANCE.addShortcut(this, true);
      }

   }

   /**
    * Refreshes the wallpaper whatever the outcome; the grant flag and lists are not read.
    */
   private void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
      WallpaperHelper.refreshWallpaper(this);
   }

   private void runDelayedStartup() {
      this.requestPrivacyConsent();
   }

   /**
    * After 500 ms this calls runDelayedStartup, which reaches the settings guide through
    * requestPrivacyConsent.
    */
   private void postDelayedNavigation() {
      ThreadUtils2.postDelayed(() -> {
         this.runDelayedStartup();
      }, 500L);
   }

   private void hideStartupView() {
      this.startupView.hide();
   }

   /**
    * Called when the startup view finishes. checkAndNavigate is reached only when the wallpaper
    * feature is enabled, no notice is pending, the wallpaper is not set and the strategy does not
    * skip it. Every other case heads to the main screen.
    */
   private void onStartupFinished() {
      if (LaunchStrategy.INSTANCE.isWallpaperEnabled()) {
         if (this.hasPendingNotice) {
            this.navigateToMainOnResume();
         } else if (!WallpaperHelper.isWallpaperSet(this) && !LaunchStrategy.INSTANCE.shouldSkipWallpaper()) {
            this.checkAndNavigate();
         } else {
            this.navigateToMainOnResume();
         }
      } else {
         this.navigateToMainOnResume();
      }

   }

   /**
    * The checks form an else-if chain, so only the first matching extra is handled and their order
    * decides which extra wins. Most branches only track an event; the push and shortcut branches
    * also pass the activity to their handlers.
    */
   private void handleIntentExtras() {
      Intent intent = this.getIntent();
      if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         ServiceManager.getInstance().getMainService().handlePushIntent(this);
         String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
         EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), stringExtra, StringDecoder.decode(""), StringDecoder.decode(""));
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), intent.getStringExtra(StringDecoder.decode(""))
                 , StringDecoder.decode(""), StringDecoder.decode(""));
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.INSTANCE.getSource());
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         ShortCutManager.INSTANCE.handleShortcutIntent(this);
      } else if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
      }

   }

   /**
    * Strict and review modes skip the wallpaper and permission prompts and go to the main screen.
    * Otherwise, a skipped wallpaper asks for permissions and schedules the privacy route. A
    * restricted ROM stops here with only a log entry, and every other case goes to the wallpaper
    * request.
    */
   private void checkAndNavigate() {
      if (!AppConfig.isStrictMode() && !AppConfig.isReviewMode()) {
         if (LaunchStrategy.INSTANCE.shouldSkipWallpaper()) {
            this.requestPermissions();
            this.postDelayedNavigation();
            return;
         }

         if (Rom.INSTANCE.isRestrictedRom()) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
         }

         this.requestStoragePermission();
      } else {
         Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         this.navigateToMainOnResume();
      }

   }

   private void requestPushPermission() {
      // The push SDK's notification permission prompt is requested only outside strict and review
      // modes.
      if (!AppConfig.isStrictMode() && !AppConfig.isReviewMode()) {
         HeytapPushManager.isSupportPush(this);
         HeytapPushManager.requestNotificationPermission();
      }

   }

   private Unit handleNewUserStatus(Boolean newUser) {
      // The Boolean is unboxed here, so a null value would throw a NullPointerException.
      onUserStatusReady(newUser);
      return null;
   }

   private void requestPermissions() {
      // On the notice path, the startup view is hidden before the permission request is shown.
      if (this.hasPendingNotice) {
         this.hideStartupView();
      }

      // One channel skips the PermissionX request entirely; for the others, the callback goes to
      // onPermissionResult.
      if (!AppConfig.getChannel().equals(StringDecoder.decode(""))) {
         PermissionX.init(this).permissions(this.permissionList).request((allGranted, grantedList, deniedList) -> {
            this.onPermissionResult(allGranted, grantedList, deniedList);
         });
      }

   }

   private void finishLaunchSetup() {
      Logger.globalTag = StringDecoder.decode("");
      // isNewUser must already be set by onUserStatusReady. Returning users get the status request
      // plus push and stats setup here; new users only get the stored flag below.
      if (!this.isNewUser) {
         Logger.logEvent(StringDecoder.decode(""));
         GuideRewardUtils.requestNewUserStatus();
         this.initPushAndStats();
      }

      com.rn.io.utils.SpUtils.putBoolean(StringDecoder.decode(""), true);
   }

   /**
    * Order matters: isNewUser is assigned before finishLaunchSetup reads it. New users get
    * notifications prepared and the startup view hidden. Returning users get the launch time, the
    * permission list and the listener registration.
    */
   protected void onUserStatusReady(boolean newUser) {
      StartupInitializer.init(this);
      LaunchStateUtils.INSTANCE.setLaunched(this, true);
      this.isNewUser = newUser;
      this.startupView.markReady();
      CommonABTestManager.requestConfig();
      if (this.isNewUser) {
         NotificationManager.INSTANCE.prepare(this);
         this.finishLaunchSetup();
         this.startupView.hide();
      } else {
         launchTimeMillis = System.currentTimeMillis();
         this.permissionList = new ArrayList<>();
         this.permissionList.add(StringDecoder.decode(""));

         // Stored in a static field of GuideRewardUtils; onDestroy sets it back to null so the
         // static field does not keep a destroyed activity.
         GuideRewardUtils.mNewUserListener = this;
         this.finishLaunchSetup();
         Intent intent = new Intent(CommonApp.getInstance().getContext(), LaunchActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }

   }

   @Override
   public void onPrivacyResult(boolean result) {
      Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + result);
      this.requestPushPermission();
      this.hasPendingNotice = result;
      if (result) {
         this.checkAndNavigate();
      } else {
         this.hideStartupView();
         this.postDelayedNavigation();
         if (WallpaperHelper.isWallpaperSet(this) || LaunchStrategy.INSTANCE.shouldSkipWallpaper()) {
            this.requestPermissions();
         }
      }

   }

   public void jumpToMain() {
      // For one product id in strict or review mode, the routed launch intent replaces
      // MainActivity and the method returns early.
      if (ToolInitializer.getConfig().getProductId().equals(StringDecoder.decode(""))) {
         if (AppConfig.isStrictMode() || AppConfig.isReviewMode()) {
            this.startActivity(ServiceManager.getInstance().getRouteService().buildLaunchIntent(this));
            this.finish();
            return;
         }
      }

      // Reuses the incoming intent, retargeted to MainActivity, so its extras reach the main
      // screen.
      Intent intent = this.getIntent();
      intent.setClass(this, MainActivity.class);
      this.startActivity(intent);
      if (intent.hasExtra(StringDecoder.decode(""))) {
         EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "");
         // A missing or empty string extra becomes an empty string, and a missing int extra
         // becomes 0, before handleJump.
         String extraValue = intent.getStringExtra(StringDecoder.decode(""));
         if (TextUtils.isEmpty(extraValue)) {
            extraValue = "";
         }

         int intExtra = intent.getIntExtra(StringDecoder.decode(""), 0);
         ServiceManager.getInstance().getMainService().handleJump(this, extraValue, intExtra, StringDecoder.decode(""));
      }

      // Finishing removes the launch screen from the back stack once the next screen has been
      // started.
      this.finish();
   }

   public void requestPrivacyConsent() {
      // On a special ROM the settings guide is shown and, 200 ms later, a shortcut is added if
      // missing. Other ROMs open the guide with LaunchEmptyCallback.
      if (Rom.INSTANCE.isSpecialRom()) {
         ServiceManager.getInstance().getMainService().showSettingGuide(this);
         ThreadUtils2.postDelayed(() -> {
            this.showShortcutIfNeeded();
         }, 200L);
      } else {
         ServiceManager.getInstance().getMainService().openSettingGuide(this, false, LaunchEmptyCallback.INSTANCE);
      }

   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Continues the request started in requestStoragePermission. It refreshes the wallpaper if
      // it was set and tracks the outcome, then either asks for permissions on the notice path or
      // jumps to the main screen.
      if (requestCode == 10001) {
         if (WallpaperHelper.isWallpaperSet(this)) {
            WallpaperHelper.refreshWallpaper(this);
            EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
         } else {
            EventTrackUtils.trackEventWithExtras(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
         }

         if (this.hasPendingNotice) {
            this.requestPermissions();
         } else {
            this.jumpToMain();
         }
      }

   }

   @Override
   public void onBackPressed() {
      EventTracker.trackAction(StringDecoder.decode(""));
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // StartHandler receives a LaunchBooleanCallback bound to this activity.
      super.onCreate(savedInstanceState);
      (new StartHandler(this, new LaunchBooleanCallback(this))).start(this);
      isCreated = true;
      BarStyleUtils.applyStyle(this, 0);
      this.setContentView(R.layout.activity_launch);
      ExpiryStore.INSTANCE.checkExpiry();
      // Paired with unregister in onDestroy; onReceiveSystemActionEvent receives events only while
      // this registration holds.
      EventBus.getDefault().register(this);
      com.rn.io.utils.SpUtils.putBoolean(StringDecoder.decode(""), true);
      this.startupView = this.findViewById(R.id.startupview);
      this.handleIntentExtras();
      // The finish callback is the only entry to onStartupFinished, so startupView must be looked
      // up before it is set.
      this.startupView.setFinishCallback(() -> {
         this.onStartupFinished();
      });

      GlobalConfig.config = ConfigUtils.loadConfig();
      ServiceManager.getInstance().getStatService().onLaunch(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      GuideRewardUtils.mNewUserListener = null;
      EventBus.getDefault().unregister(this);
   }

   @Subscribe
   public void onReceiveSystemActionEvent(SystemActionEvent event) {
      EventTracker.trackAction(StringDecoder.decode(""));
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Runs the jump deferred by navigateToMainOnResume once, clearing the flag so a later resume
      // does not repeat it.
      if (this.navigateOnResume && AppConfig.isReviewMode()) {
         this.navigateOnResume = false;
         this.jumpToMain();
      }

   }

   /**
    * Forwards the reported status to onUserStatusReady through handleNewUserStatus.
    */
   public Unit onNewUserCallback(Boolean newUser) {
      this.handleNewUserStatus(newUser);
      return null;
   }
}
