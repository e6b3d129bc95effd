package com.renrilin.stepward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.image.scanner.ScanActivity;
import com.renrilin.stepward.R;
import com.renrilin.stepward.business.event.SwitchTabEvent;
import com.renrilin.stepward.business.event.WebWithdrawEvent;
import com.renrilin.stepward.business.event.WithdrawSuccessEvent;
import com.renrilin.stepward.module.main.presenter.MainPresenter;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.xm.ark.adcore.core.oOOO00OO;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
        assertEquals(5, pager(activity).getAdapter().getCount());
        MainTabView tabs = activity.findViewById(R.id.main_tablayout);
        assertEquals(5, tabs.getChildCount());
        assertEquals("Mine", tabs.getTab(4).getTitle());
        assertEquals(0, pager(activity).getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_network).getVisibility());
    }

    @Test
    public void tabIdExtraPicksItsTabAndAnUnknownOneTheFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", 2);
        assertEquals(2, pager(start(intent)).getCurrentItem());
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", 99);
        assertEquals(0, pager(start(unknown)).getCurrentItem());
    }

    @Test
    public void noTabDataShowsNoNetworkAndRetryReloads() throws Exception {
        setTabsAsset("missing.json");
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_network).getVisibility());
        setTabsAsset("main_tabs.json");
        activity.findViewById(R.id.no_network_retry_view).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_network).getVisibility());
        assertEquals(5, pager(activity).getAdapter().getCount());
    }

    @Test
    public void aRouteTabOpensItsScreenAndTheCurrentTabStays() {
        MainActivity activity = start();
        pager(activity).setCurrentItem(2);
        pager(activity).setCurrentItem(3);
        assertEquals(2, pager(activity).getCurrentItem());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitAdThenASecondBackExits() {
        MainActivity activity = start();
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
        EventBus.getDefault().post(new SwitchTabEvent(3));
        assertEquals(4, pager(activity).getCurrentItem());

        EventBus.getDefault().post(new WebWithdrawEvent());
        assertEquals("", oOOO00OO.getLastLaunch());

        EventBus.getDefault().post(new WithdrawSuccessEvent());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void theJsonRouteExtraIsTaken() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("", "{\"\": \"/scanner/home\"}");
        start(intent);
        assertEquals("/scanner/home", oOOO00OO.getLastLaunch());
    }
}
