/*
 * Drives the small dialog screens under Robolectric and checks what each does when its buttons,
 * back key or timers fire. Activities are built with the extras they read, and clicks are
 * performed on their views. Results are read from the finishing flag, the shadow's
 * started-activity queue, the toast count and the last page recorded by PageLauncher. Private
 * fields of the transition dialog and of HandlerHelper are read by reflection to see its step
 * counter and scheduled callbacks. The stored user is cleared after every test.
 */
package com.renrilin.stepward.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.renrilin.stepward.module.dialog.newUser.WheelTipDialogActivity;
import com.renrilin.stepward.module.dialog.videoReward.VideoDialogRewardActivity;
import com.renrilin.stepward.module.dialog.video_transition.VideoTransitionDialog;
import com.renrilin.stepward.module.dialog.withdraw.MineWithdrawDialogActivity;
import com.xm.ark.adcore.core.PageLauncher;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.HandlerHelper;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {

    /**
     * Runs only what is due now on the main looper without moving its clock. Timed work therefore
     * needs the sleep-and-idle loops used below.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getDeclaredField searches only the given class, so type must be the declaring class. Pass
     * null as owner for a static field.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The user is set through the static UserManager, so without this reset a user set in one test
     * would reach later tests in the same run.
     */
    @After
    public void forgetUser() {
        UserManager.setUserInfo(null);
    }

    @Test
    public void wheelTipButtonLaunchesTheSdkPageAndCloseFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WheelTipDialogActivity.class).putExtra("", "wheel");
        WheelTipDialogActivity activity = Robolectric.buildActivity(WheelTipDialogActivity.class, intent).setup().get();
        // Back is swallowed: neither onBackPressed nor a consumed KEYCODE_BACK, where onKeyDown
        // returns true, may finish the activity.
        activity.onBackPressed();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        // The tip button launches a page through PageLauncher whose recorded argument carries the
        // intent's "wheel" value, and then the activity finishes.
        activity.findViewById(R.id.iv_wheel_tip_btn).performClick();
        assertEquals("{\"\":{\"\":\"wheel\"}}", PageLauncher.getLastLaunch());
        assertTrue(activity.isFinishing());

        // A second instance, built without extras, checks that the close icon finishes it as well.
        WheelTipDialogActivity other = Robolectric.setupActivity(WheelTipDialogActivity.class);
        other.findViewById(R.id.iv_wheel_tip_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void videoRewardShowsCoinsAndTheLoadedVideoAsksForTheRewardThenCloses() throws Exception {
        // The int extra is the coin count shown; 88 must come back as the text "88" in
        // tv_award_coin.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDialogRewardActivity.class).putExtra("", 88);
        VideoDialogRewardActivity activity = Robolectric.buildActivity(VideoDialogRewardActivity.class, intent).setup().get();
        idle();
        assertEquals("88", ((TextView) activity.findViewById(R.id.tv_award_coin)).getText().toString());

        activity.findViewById(R.id.ll_get_reward_btn).performClick();
        assertEquals("the loaded reward video shows instead of the toast", 0, ShadowToast.shownToastCount());
        // The reward answer arrives asynchronously. The loop sleeps 10 ms and drains the looper up
        // to 300 times, about three seconds, stopping as soon as the activity finishes.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("the reward request's answer closes the dialog", activity.isFinishing());
    }

    @Test
    public void videoRewardStopsAtTheHiddenCoinsColour() {
        UserInfo user = new UserInfo();
        user.setCoin(12345);
        UserManager.setUserInfo(user);
        // the "my coins" line is coloured with Color.parseColor(""), which fails on the empty text (README, known stops)
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(VideoDialogRewardActivity.class).setup());
    }

    @Test
    public void withdrawDialogClosesOnItsButtonsButNotOnBack() {
        MineWithdrawDialogActivity activity = Robolectric.setupActivity(MineWithdrawDialogActivity.class);
        // As with the wheel tip, back leaves this dialog open; only its button or close icon ends
        // it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_btn).performClick();
        assertNull("the hidden route goes nowhere", shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        MineWithdrawDialogActivity other = Robolectric.setupActivity(MineWithdrawDialogActivity.class);
        other.findViewById(R.id.iv_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void transitionDialogCyclesItsTextAndDismissStopsTheTimers() throws Exception {
        // The dialog needs a live activity window, so a bare AppCompatActivity is set up to the
        // resumed state to host it.
        VideoTransitionDialog dialog = new VideoTransitionDialog(Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class));
        dialog.show();
        idle();
        // loadingStep advances on the dialog's own timer. Sleeping real time between idles lets
        // that timer post its updates. The 200 rounds of 10 ms allow about two seconds, enough for
        // three steps at 500 ms each.
        for (int i = 0; i < 200 && (int) field(dialog, VideoTransitionDialog.class, "loadingStep") < 3; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("the 500 ms timer moved the text on", (int) field(dialog, VideoTransitionDialog.class, "loadingStep") >= 3);
        Runnable autoDismiss = (Runnable) field(dialog, VideoTransitionDialog.class, "dismissRunnable");
        // MAIN is a static field, hence the null owner. hasCallbacks checks the exact Runnable
        // instance, so the auto-dismiss must be scheduled on that shared handler.
        Handler main = (Handler) field(null, HandlerHelper.class, "MAIN");
        assertTrue("dismisses itself after 5 s", main.hasCallbacks(autoDismiss));

        // Dismissing must null the timer and remove the pending auto-dismiss; otherwise the
        // runnable would still fire later on a closed dialog.
        dialog.dismiss();
        assertFalse(dialog.isShowing());
        assertNull(field(dialog, VideoTransitionDialog.class, "timer"));
        assertFalse(main.hasCallbacks(autoDismiss));
    }
}
