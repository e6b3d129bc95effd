/*
 * Starts the app as the launcher would and follows the chain of screens it opens. Each activity is
 * built from the intent the previous one started, and the main looper is drained so that posted
 * work runs. The visible texts are printed, and the next started intent is taken from the shadow.
 * The walk ends when nothing more is started or after five screens, and the last screen built must
 * be MainActivity.
 */
package com.renrilin.stepward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepward.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: the manifest's Application, then the launcher intent, following each screen the app
 * starts and printing what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Five steps bound the walk, so two screens that keep starting each other cannot loop
        // forever. If there is no launch intent, screen stays null and the final check throws
        // instead of failing an assertion.
        for (int step = 0; step < 5 && next != null; step++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            // Runs starts posted to the main looper for immediate execution, so they are recorded
            // before the queue is read; without this the walk would stop early.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("[start] screen " + type.getSimpleName() + " shows " + texts(screen.getWindow().getDecorView()));
            // getNextStartedActivity removes the oldest recorded start from the queue, so only the
            // first screen each activity opens is followed.
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(MainActivity.class, screen.getClass());
    }

    /**
     * Walks the view tree depth-first, so texts come back in layout order. Only shown TextViews
     * with non-empty text are collected, and Buttons and other TextView subclasses count too.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
