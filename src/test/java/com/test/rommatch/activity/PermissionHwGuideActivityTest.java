package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.test.rommatch.view.Switch;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void launchStartsTheGuideInANewTask() {
        PermissionHwGuideActivity.launch(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void onCreateStopsAtTheHiddenTipsSpan() {
        // the hidden tips text is empty, so its coloured span ends before it starts (HANDBOOK.md)
        assertThrows(IndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(PermissionHwGuideActivity.class).setup());
    }

    @Test
    public void switchesTurnOnInTurnThenResetAndLoop() {
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        activity.guideFinger = new ImageView(activity);
        activity.switchFirst = new Switch(activity);
        activity.switchSecond = new Switch(activity);
        activity.switchThird = new Switch(activity);
        activity.switchFourth = new Switch(activity);
        activity.switchFirst.setChecked(true);
        ObjectAnimator[] steps = new ObjectAnimator[7];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = ObjectAnimator.ofFloat(activity.guideFinger, "translationY", 0, 10);
            steps[i].setDuration(100);
        }
        activity.animatorSet = new AnimatorSet();
        activity.animatorSet.play(steps[5]).with(steps[6]);
        SwitchSequenceListener sequence = new SwitchSequenceListener(activity,
                steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], steps[6]);
        activity.animatorSet.addListener(sequence);

        sequence.onAnimationStart(activity.animatorSet);
        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        sequence.onAnimationEnd(activity.animatorSet);
        assertFalse(activity.switchFirst.isChecked());
        idle(350);
        assertTrue(activity.switchSecond.isChecked());
        assertFalse(activity.switchThird.isChecked());
        idle(350);
        assertTrue(activity.switchThird.isChecked());
        assertFalse(activity.switchFourth.isChecked());
        idle(350);
        assertTrue(activity.switchFourth.isChecked());

        idle(1500);
        assertTrue(activity.switchFirst.isChecked());
        assertFalse(activity.switchSecond.isChecked());
        assertFalse(activity.switchFourth.isChecked());
        assertEquals(View.GONE, activity.guideFinger.getVisibility());

        idle(2100);
        assertFalse("the guide plays again", activity.switchFirst.isChecked());
    }

    @Test
    public void clickFinishes() {
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        activity.onClick(new View(activity));
        assertTrue(activity.isFinishing());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
