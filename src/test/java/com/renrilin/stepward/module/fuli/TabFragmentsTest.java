/*
 * Hosts the tab fragments one at a time in a bare AppCompatActivity and checks how they react to
 * data, lifecycle and visibility. The mine page is fed through the ViewModel it observes. The
 * welfare page is tested against a shadow step-counter sensor and the shared StepDataManager, with
 * step-type changes posted on the default EventBus and the pause flag read from SpHelper. The
 * idiom page only has to inflate its web view.
 */
package com.renrilin.stepward.module.fuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.event.StepTypeEvent;
import com.renrilin.stepward.business.net.bean.account.UserInfo;
import com.renrilin.stepward.module.fragment.IdiomFragment;
import com.renrilin.stepward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepward.module.mine.MineFrag;
import com.renrilin.stepward.module.mine.MineViewModel;
import com.telravik.tool.utils.SpHelper;
import com.xm.ark.adcore.web.SceneSdkWebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.StepDataManager;
import unnamed.StepStateHelper;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {

    /**
     * commitNow attaches the fragment into the content frame synchronously, so its views exist
     * once this returns. The looper is then drained for work posted during creation. The
     * controller is returned so tests can pause and resume the host.
     */
    private static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void minePageShowsWhatItsViewModelDelivers() {
        MineFrag mine = new MineFrag();
        AppCompatActivity activity = host(mine).get();
        // The provider is keyed on the fragment, so the checks below rely on the fragment getting
        // its model from the same owner. setValue on the main thread then reaches its observers
        // synchronously.
        MineViewModel model = new ViewModelProvider(mine).get(MineViewModel.class);
        UserInfo user = new UserInfo();
        user.setCoin(1234);
        model.userInfoData().setValue(user);
        model.amountData().setValue("0.12");
        assertEquals("1234", ((TextView) activity.findViewById(R.id.mine_tv_cash_bean_num)).getText().toString());
        assertEquals("0.12", ((TextView) activity.findViewById(R.id.mine_tv_amount)).getText().toString());

        // Each of the three clicks is made while nothing has been started. A single null read
        // afterwards covers all of them, because the started queue would hold any start.
        activity.findViewById(R.id.mine_layout_withdraw).performClick();
        activity.findViewById(R.id.mine_layout_coin).performClick();
        activity.findViewById(R.id.mine_iv_setting).performClick();
        assertNull("hidden and unknown routes navigate nowhere", shadowOf(activity).getNextStartedActivity());

        // Marking the page visible makes it load its feed ad, and idling runs the load's callback
        // before the visibility check.
        mine.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the loaded feed ad shows", android.view.View.VISIBLE,
                activity.findViewById(R.id.mine_layout_flow_ad).getVisibility());
    }

    @Test
    public void welfareRefreshesStepsOnCreateResumeAndANewStepType() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The shadow SensorManager reports no sensors by default, so a step counter is added
        // before the fragment asks for one.
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(counter);
        // getInstance gives the shared instance, which is the listener the shadow manager records,
        // so hasListener can be checked against it.
        StepDataManager steps = StepDataManager.getInstance(context);

        FuLiFragment welfare = new FuLiFragment();
        // The page starts hidden, so hosting runs only the create path and not the work that
        // follows becoming visible.
        welfare.setUserVisibleHint(false);
        ActivityController<AppCompatActivity> controller = host(welfare);
        assertTrue("asked the step counter on create", shadowSensors.hasListener(steps));

        // A single counter reading of 321 is recorded as the step count, after which the manager
        // unregisters; every refresh takes one reading.
        SensorEvent event = SensorEventBuilder.newBuilder(counter, new float[]{321}).build();
        shadowSensors.sendSensorEventToListeners(event);
        assertEquals(321, steps.getSteps());
        assertFalse(shadowSensors.hasListener(steps));

        // Pausing the host stores step_paused as true, and resuming registers for a fresh reading.
        controller.pause();
        assertTrue(SpHelper.getBoolean("step_paused"));
        controller.resume();
        assertTrue("asked again on resume", shadowSensors.hasListener(steps));
        shadowSensors.sendSensorEventToListeners(event);

        // Reposting the current TYPE_SENSOR type must not re-register. Type 7 zeroes the count,
        // registers again and stores 7 as the step type.
        EventBus.getDefault().post(new StepTypeEvent(StepStateHelper.TYPE_SENSOR));
        assertFalse("the same type changes nothing", shadowSensors.hasListener(steps));
        EventBus.getDefault().post(new StepTypeEvent(7));
        assertEquals("another type resets the steps", 0, steps.getSteps());
        assertTrue(shadowSensors.hasListener(steps));
        assertEquals(7, StepStateHelper.getStepType(context));
    }

    @Test
    public void showingWelfareStopsAtTheHiddenProcessService() {
        FuLiFragment welfare = new FuLiFragment();
        welfare.setUserVisibleHint(false);
        host(welfare);
        // getSystemService("") gives no ActivityManager on SDK 28 and up (README, known stops)
        assertThrows(NullPointerException.class, () -> welfare.setUserVisibleHint(true));
    }

    @Test
    public void idiomShowsItsWebLayout() {
        // Only the inflated SceneSdkWebView and its inner WebView are checked; no page load is
        // awaited.
        IdiomFragment idiom = new IdiomFragment();
        AppCompatActivity activity = host(idiom).get();
        SceneSdkWebView web = activity.findViewById(R.id.sign_fuli_webview);
        assertNotNull(web.getWebView());
    }
}
