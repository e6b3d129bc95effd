/*
 * Checks the main screen. Its tabs come from a JSON asset named by a static MainPresenter field,
 * the pager shows one page per tab, and an int extra picks the starting tab. Tests swap the asset
 * name by reflection to reach the no-network state and restore it after each test. Others cover
 * the double back and double finish exit, tab switching by new intent or EventBus events, and
 * pages opened through PageLauncher for routes and withdraw events.
 */
package com.renrilin.stepward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.image.scanner.ScanActivity;
import com.renrilin.stepward.R;
import com.renrilin.stepward.business.event.SwitchTabEvent;
import com.renrilin.stepward.business.event.WebWithdrawEvent;
import com.renrilin.stepward.business.event.WithdrawSuccessEvent;
import com.renrilin.stepward.module.fragment.IdiomFragment;
import com.renrilin.stepward.module.main.presenter.MainPresenter;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.renrilin.stepward.module.mine.MineFrag;
import com.xm.ark.adcore.core.PageLauncher;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds the activity to resumed and drains the main looper, so tab data loaded by posted work
     * is in place before any assertion.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.main_fragment_container);
    }

    /**
     * tabsAsset is static, so a change holds for every later MainActivity in the run until
     * restoreTabs sets it back.
     */
    private static void setTabsAsset(String name) throws Exception {
        Field field = MainPresenter.class.getDeclaredField("tabsAsset");
        field.setAccessible(true);
        field.set(null, name);
    }

    @After
    public void restoreTabs() throws Exception {
        setTabsAsset("main_tabs.json");
    }

    @Test
    public void showsTheTabsOfTheDataFile() {
        MainActivity activity = start();
        // main_tabs.json yields five tabs, with "Mine" at index 4. The first page is selected, and
        // both the loading and no-network layouts are hidden.
        assertEquals(5, pager(activity).getAdapter().getCount());
        MainTabView tabs = activity.findViewById(R.id.main_tablayout);
        assertEquals(5, tabs.getChildCount());
        assertEquals("Mine", tabs.getTab(4).getTitle());
        assertEquals(0, pager(activity).getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_network).getVisibility());
    }

    private static Intent withTab(int tabId) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", tabId);
    }

    /**
     * The colour of the tab at position is taken as the marked colour, and exactly that tab may
     * have it. The current fragment must also be the very object the adapter holds at that
     * position.
     */
    private static void assertShownAndMarked(MainActivity activity, int position) {
        assertEquals(position, pager(activity).getCurrentItem());
        assertSame("the page back and finish consult", pager(activity).getAdapter().instantiateItem(pager(activity), position),
                activity.getCurrentFragment());
        MainTabView tabs = activity.findViewById(R.id.main_tablayout);
        int marked = ((TextView) tabs.getChildAt(position)).getCurrentTextColor();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals("tab " + i, i == position, ((TextView) tabs.getChildAt(i)).getCurrentTextColor() == marked);
        }
    }

    @Test
    public void tabIdExtraPicksAndMarksItsTabAndAnUnknownOneTheFirst() {
        // Tab id 2 lands on position 2, the idiom page. An id absent from the data, 99, falls back
        // to position 0.
        MainActivity idiom = start(withTab(2));
        assertShownAndMarked(idiom, 2);
        assertTrue(idiom.getCurrentFragment() instanceof IdiomFragment);
        assertShownAndMarked(start(withTab(99)), 0);
    }

    @Test
    public void tabIdOfMineOpensOnTheMinePage() {
        // Id and position differ here: id 3 maps to position 4, the mine page, so selection looks
        // tabs up by id rather than by index.
        MainActivity activity = start(withTab(3));
        assertShownAndMarked(activity, 4);
        assertTrue(activity.getCurrentFragment() instanceof MineFrag);
        assertNotNull(activity.findViewById(R.id.mine_tv_cash_bean_num));
        assertNotNull(activity.findViewById(R.id.mine_tv_amount));
        assertEquals("the page loaded its feed ad once visible", View.VISIBLE,
                activity.findViewById(R.id.mine_layout_flow_ad).getVisibility());
    }

    @Test
    public void aNewIntentSelectsItsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, withTab(0)).setup();
        idle();
        assertShownAndMarked(controller.get(), 0);
        // newIntent hands the extra to the running activity, which must move to position 2 without
        // being recreated.
        controller.newIntent(withTab(2));
        idle();
        assertShownAndMarked(controller.get(), 2);
    }

    @Test
    public void noTabDataShowsNoNetworkAndRetryReloads() throws Exception {
        // With the asset missing, loading fails and the no-network layout shows. The asset is
        // restored before the retry click, so the reload succeeds with five pages.
        setTabsAsset("missing.json");
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_network).getVisibility());
        setTabsAsset("main_tabs.json");
        activity.findViewById(R.id.no_network_retry_view).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_network).getVisibility());
        assertEquals(5, pager(activity).getAdapter().getCount());
    }

    @Test
    public void theRouteTabByTabIdOpensItsScreenAndAPageStays() {
        // Tab id 4 is a route tab: selecting it opens ScanActivity while the pager stays on
        // position 0.
        MainActivity activity = start(withTab(4));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        assertShownAndMarked(activity, 0);
    }

    @Test
    public void backShowsTheExitAdThenASecondBackExits() {
        MainActivity activity = start();
        // The first back shows the exit ad, seen here as one toast, and keeps the activity open;
        // the second back finishes it.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("the exit ad was shown", 1, ShadowToast.shownToastCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishAsksTwiceWithinTwoSeconds() {
        MainActivity activity = start();
        // The first finish call only shows a toast and leaves the activity open. An immediate
        // second call really finishes it.
        activity.finish();
        assertFalse(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        activity.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsSwitchTabsAndShowWithdrawPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", true);
        MainActivity activity = start(intent);
        // SwitchTabEvent(3) uses tab id 3, which maps to position 4 as in
        // tabIdOfMineOpensOnTheMinePage.
        EventBus.getDefault().post(new SwitchTabEvent(3));
        assertEquals(4, pager(activity).getCurrentItem());

        EventBus.getDefault().post(new WebWithdrawEvent());
        assertEquals("", PageLauncher.getLastLaunch());

        // WithdrawSuccessEvent must post exactly one notification through NotificationManager.
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void theJsonRouteExtraIsTaken() {
        // The extra is JSON carrying a route path. Starting the activity must pass that path to
        // PageLauncher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("", "{\"\": \"/scanner/home\"}");
        start(intent);
        assertEquals("/scanner/home", PageLauncher.getLastLaunch());
    }
}
