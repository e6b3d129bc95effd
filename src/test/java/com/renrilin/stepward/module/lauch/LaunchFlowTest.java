/*
 * Follows the launch path from the launcher alias, through the launch screen's wallpaper check, to
 * the main screen. It also checks the splash screen's wait for both its animation and its ad. Each
 * test starts as a launched app with privacy not accepted and the live-wallpaper feature on. Where
 * an activity went is read from the shadow's started queue and its finishing flag. Preview results
 * are fed back with receiveResult, and delayed work runs by moving the looper clock with idleFor.
 * The last test drives ExpiryStore's first-launch and day-change bookkeeping through SpHelper.
 */
package com.renrilin.stepward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.book.wallpapersdk.activity.DynamicWallpaperPreviewActivity;
import com.renrilin.stepward.base.utils.LaunchStateUtils;
import com.renrilin.stepward.module.main.MainActivity;
import com.telravik.tool.utils.SpHelper;
import com.xm.ark.ext.ExtSdkInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ExpiryStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Declares the live-wallpaper feature to the shadow package manager, so the wallpaper path
        // is open in every test unless a test removes the preview.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true);
        // Marks the app as already launched, so each test runs as a returning user.
        LaunchStateUtils.INSTANCE.setLaunched(app, true);
        SpHelper.putBoolean("privacy_accepted", false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the oldest recorded start and returns null when the queue is empty, which lets callers
     * loop until every start is read.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aliasForwardsToTheLaunchScreenAndFinishes() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The alias is built with the launcher intent resolved from the manifest, as the home
        // screen would send it.
        Activity alias = Robolectric.buildActivity(AliasMainActivity.class, launcher).setup().get();
        assertEquals(LaunchActivity.class.getName(), startedClass(alias));
        assertTrue(alias.isFinishing());
    }

    @Test
    public void returningUserWithTheWallpaperSetGoesToMainOnEveryStart() {
        // what the running wallpaper engine records (WallpaperManager cannot load on Robolectric 4.18.1 with SDK 35)
        app.getSharedPreferences("video_wallpaper", 0).edit().putBoolean("active", true).commit();
        // Two starts in a row check that the stored active flag keeps going straight to main, not
        // only the first time.
        for (int start = 1; start <= 2; start++) {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            idle();
            assertEquals("start " + start, MainActivity.class.getName(), startedClass(launch));
            assertTrue(launch.isFinishing());
        }
    }

    @Test
    public void returningUserWhoAcceptedPrivacyIsAskedForTheWallpaperOnceAndReachesMain() {
        SpHelper.putBoolean("privacy_accepted", true);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        // The preview is answered with RESULT_CANCELED. The started queue is then drained fully,
        // so a repeated preview or a second main start would be counted.
        ShadowActivity.IntentForResult request = shadowOf(launch).getNextStartedActivityForResult();
        shadowOf(launch).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();

        List<String> started = new ArrayList<>();
        for (String next = startedClass(launch); next != null; next = startedClass(launch)) {
            started.add(next);
        }
        assertEquals("the preview is asked for once", 1,
                Collections.frequency(started, DynamicWallpaperPreviewActivity.class.getName()));
        assertEquals(1, Collections.frequency(started, MainActivity.class.getName()));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void withoutTheWallpaperItAsksForItAndTheAnswerGoesToMain() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(launch).getNextStartedActivityForResult();
        assertEquals(DynamicWallpaperPreviewActivity.class.getName(), request.intent.getComponent().getClassName());
        // receiveResult finds the request code from the same intent, which is why request.intent
        // is passed back below.
        assertEquals(10001, request.requestCode);
        // Until the preview answers, the launch screen stays open.
        assertFalse(launch.isFinishing());

        shadowOf(launch).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void whenThePreviewCannotOpenItGoesToMain() {
        // With checkActivities on, starting an activity the package manager cannot resolve throws
        // ActivityNotFoundException. Removing the preview makes that start fail, and the launch
        // screen must fall back to main.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, DynamicWallpaperPreviewActivity.class));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        assertEquals(MainActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void splashGoesToMainOnceTheAnimationAndTheAdHaveEnded() {
        // Nothing starts after a plain idle. Advancing the looper clock by 1600 ms lets the splash
        // animation end, and only then is main started.
        LaunchAdActivity animationFirst = Robolectric.buildActivity(LaunchAdActivity.class).setup().get();
        idle();
        assertNull(startedClass(animationFirst));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("the ad is checked when the animation ends", MainActivity.class.getName(), startedClass(animationFirst));
        assertTrue(animationFirst.isFinishing());

        LaunchAdActivity adFirst = Robolectric.buildActivity(LaunchAdActivity.class).setup().get();
        // The ad ending first is simulated by invoking the dismiss callback directly. This alone
        // must not leave; main follows once the animation time has also passed.
        new AdDismissCallback(adFirst, false).invoke();
        assertNull(startedClass(adFirst));
        assertFalse(adFirst.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), startedClass(adFirst));
        assertTrue(adFirst.isFinishing());

        // with the ad SDK not started there is no ad to wait for
        ExtSdkInitializer.init(app, null, null, null);
        // Same 1600 ms wait as above, ending in main with no ad callback involved.
        LaunchAdActivity noAd = Robolectric.buildActivity(LaunchAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), startedClass(noAd));
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void expiryStoreRecordsTheFirstLaunchAndResetsOnANewDay() {
        // The first check stores a non-zero first-launch time. A second check on the same day
        // leaves the last check time equal to it.
        ExpiryStore.INSTANCE.checkExpiry();
        long first = ExpiryStore.INSTANCE.getFirstLaunchTime();
        assertNotEquals(0L, first);
        ExpiryStore.INSTANCE.checkExpiry();
        assertEquals("the same day changes nothing", first, ExpiryStore.INSTANCE.getLastCheckTime());

        // the hidden keys are all the same empty key, so the last check is the stored time
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        SpHelper.putLong("", yesterday);
        ExpiryStore.INSTANCE.checkExpiry();
        assertEquals("a new day resets the count", 0, ExpiryStore.INSTANCE.getCounter());
        // the reset left a flag under the same key: the next check reads it as no time stored
        ExpiryStore.INSTANCE.checkExpiry();
    }
}
