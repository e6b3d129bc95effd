/*
 * Robolectric tests of PermissionHwGuideActivity. They cover launching from the application
 * context, the exception that setup ends in, the looping switch animation and finishing on click.
 * Because setup ends in that exception, the animation test builds the activity without it. It then
 * puts an ImageView and four RecordingSwitch views into the activity's fields, starts the
 * animation by reflection and advances the paused main looper.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.test.rommatch.view.Switch;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void launchStartsTheGuideInANewTask() {
        PermissionHwGuideActivity.launch(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which
        // this checks.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void onCreateStopsAtTheHiddenTipsSpan() {
        // the hidden tips text is empty, so its coloured span ends before it starts (README, known stops)
        assertThrows(IndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(PermissionHwGuideActivity.class).setup());
    }

    /** A guide switch that writes each change into the log, as its number and + or -. */
    private static final class RecordingSwitch extends Switch {
        private final List<String> log;
        private final int number;

        RecordingSwitch(Context context, List<String> log, int number) {
            super(context);
            this.log = log;
            this.number = number;
        }

        @Override
        public void setChecked(boolean checked) {
            super.setChecked(checked);
            // Every call is logged, even one that repeats the current state, so the log shows each
            // step the animation takes.
            log.add(number + (checked ? "+" : "-"));
        }
    }

    @Test
    public void switchesTurnOnInTurnThenResetAndEachLoopPlaysEachStepOnce() {
        // get() only constructs the activity and does not run onCreate, so its view fields are
        // empty until the test sets them.
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        List<String> log = new ArrayList<>();
        activity.guideFinger = new ImageView(activity);
        activity.switchFirst = new RecordingSwitch(activity, log, 1);
        activity.switchSecond = new RecordingSwitch(activity, log, 2);
        activity.switchThird = new RecordingSwitch(activity, log, 3);
        activity.switchFourth = new RecordingSwitch(activity, log, 4);
        activity.switchFirst.setChecked(true);
        // Turning the first switch on and then clearing the log means the first logged step is the
        // first switch turning off.
        log.clear();

        // onCreate stops at the hidden span before it starts the guide, so the test starts it
        ReflectionHelpers.callInstanceMethod(activity, "startAnimations");
        // The paused looper runs only what is due; after one second the finger must already be
        // visible.
        idle(1000);
        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        // Twelve more seconds must hold exactly two loops of eight steps each, with no third loop
        // started and the finger hidden at the end.
        idle(12_000);

        List<String> loop = Arrays.asList("1-", "2+", "3+", "4+", "1+", "2-", "3-", "4-");
        List<String> twoLoops = new ArrayList<>(loop);
        twoLoops.addAll(loop);
        assertEquals(twoLoops, log);
        assertEquals(View.GONE, activity.guideFinger.getVisibility());
    }

    @Test
    public void clickFinishes() {
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        // Any view passed to onClick finishes the activity.
        activity.onClick(new View(activity));
        assertTrue(activity.isFinishing());
    }

    private static void idle(long millis) {
        // Moves the looper's clock forward by that time and runs the messages that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
