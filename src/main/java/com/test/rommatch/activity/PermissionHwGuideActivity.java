/*
 * Shows a guide screen with the app's name and icon, two tip lines with highlighted characters,
 * four switches and a finger image animated across them in a repeating loop. The loop starts in
 * startAnimations, which plays enterAnimator and shiftAnimator together in animatorSet. When that
 * set ends, SwitchSequenceListener and the step listeners it creates start the remaining animators
 * one after another, each through postStartAnimator, and flip switches as they go. After
 * returnAnimator, ResetStepListener restores the switches and replays the set, so the cycle
 * repeats. Every delayed step goes through the shared handler, and onDestroy clears that handler
 * and cancels the animators.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.book.step.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.Dimens;
import com.test.rommatch.util.EventTracker;
import com.test.rommatch.util.ThemeConfig;
import com.test.rommatch.view.Switch;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo;
import unnamed.ColorHelper;

public class PermissionHwGuideActivity extends AppCompatActivity {

    private TextView tipsTv1, tipsTv2;
    ImageView guideFinger;
    Switch switchFirst, switchSecond, switchThird, switchFourth;
    /**
     * Collects all seven animators built in startAnimations so cancelAnimations can strip their
     * listeners and cancel them; the capacity of 10 is only an initial size.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    /**
     * Built on the first startAnimations call and reused by each later call and by
     * ResetStepListener's replay.
     */
    AnimatorSet animatorSet;

    /**
     * Created with no looper argument, so it posts to the thread that constructs the activity, the
     * main thread. It carries the delayed steps and resets, which lets onDestroy drop them all at
     * once.
     */
    Handler handler = new Handler();

    // Starts the animator after a short delay, attaching the given listener first.
    final void postStartAnimator(ObjectAnimator animator, Animator.AnimatorListener listener) {
        // The listener is attached only when the runnable runs, 200 ms later, and each call adds
        // one more listener to the animator; ResetStepListener strips them before each replay so
        // they do not pile up.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animator.addListener(listener);
                animator.start();
            }
        }, 200);

    }

    /**
     * Resets the finger's translation to 0 on both axes so each run starts from the same place,
     * builds the animators and the set on the first call only, then starts the set. It does
     * nothing once the activity is finishing or destroyed.
     */
    private void startAnimations() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            // Distances are given in dp and converted by Dimens.dp2px, so the path scales with
            // screen density. enterAnimator and shiftAnimator both last 600 ms and play together,
            // so the set ends after 600 ms.
            ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(10), 0);
            enterAnimator.setDuration(600);
            animators.add(enterAnimator);


            ObjectAnimator shiftAnimator = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), -Dimens.dp2px(100), 0);
            shiftAnimator.setDuration(600);
            animators.add(shiftAnimator);

            // dragAnimator runs from 0 to 142 dp over 1000 ms; it and the animators below are not
            // in the set and are started one by one by the step listeners.
            ObjectAnimator dragAnimator = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, Dimens.dp2px(142));
            dragAnimator.setDuration(1000);
            animators.add(dragAnimator);

            // The three move steps chain 138 to 182, 182 to 227 and 227 to 274 dp, each starting
            // at the value the one before ended on; the first starts 4 dp short of dragAnimator's
            // end value of 142.
            ObjectAnimator moveAnimator1 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(138), Dimens.dp2px(182));
            moveAnimator1.setDuration(500);
            animators.add(moveAnimator1);

            ObjectAnimator moveAnimator2 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(182), Dimens.dp2px(227));
            moveAnimator2.setDuration(500);
            animators.add(moveAnimator2);

            ObjectAnimator moveAnimator3 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(227), Dimens.dp2px(274));
            moveAnimator3.setDuration(500);
            animators.add(moveAnimator3);

            // returnAnimator runs from 0 to -100 dp, the reverse of shiftAnimator's -100 to 0, and
            // ThirdStepListener starts it together with moveAnimator3.
            ObjectAnimator returnAnimator = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, -Dimens.dp2px(100));
            returnAnimator.setDuration(500);
            animators.add(returnAnimator);

            // With only these two in the set, the set's end marks the point where
            // SwitchSequenceListener takes over.
            animatorSet.play(enterAnimator).with(shiftAnimator);

            // Added inside the null check, so the set keeps a single SwitchSequenceListener across
            // replays; it carries all seven animators so the step listeners can reach them through
            // their outer links.
            animatorSet.addListener(new SwitchSequenceListener(this, dragAnimator, moveAnimator1, moveAnimator2, moveAnimator3, returnAnimator, enterAnimator, shiftAnimator));

        }
        // Outside the null check, so every call starts the set, not just the first.
        animatorSet.start();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity, such as
     * an application context, where startActivity would otherwise throw.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Listeners are removed before cancel because cancelling a running Animator still calls
     * onAnimationEnd, which here would queue the next step. The list is emptied afterwards.
     */
    private void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    /**
     * Reports an event to EventTracker before the normal finish, so it is sent on every path that
     * calls finish, including onClick.
     */
    @Override
    public void finish() {
        EventTracker.track(StringDecoder.decode(""));
        super.finish();
    }

    /**
     * Closes the guide; the click is reported to the Sensors Data helper only after finish has
     * been called.
     */
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Views must be looked up and the switches set to their starting state before startAnimations
     * runs, because the listeners it attaches read guideFinger and the four switches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);

        // Name and icon are looked up for this app's own package.
        String appName = AppInfo.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfo.getAppIcon(getApplicationContext(), getPackageName());

        tipsTv1 = this.findViewById(R.id.tips_tv1);

        String tips1 = StringDecoder.decode("") + appName + StringDecoder.decode("");
        // The highlight covers the text strictly between the two markers: the span starts one past
        // start and stops before end, so with start 3 and end 8 it colors indices 4 to 7. If
        // either marker is missing, indexOf returns -1 and the text is shown unstyled.
        int start = tips1.indexOf(StringDecoder.decode(""));
        int end = tips1.indexOf(StringDecoder.decode(""));
        if (start >= 0 && end >= 0) {
            SpannableString spannableString = new SpannableString(tips1);
            spannableString.setSpan(new ForegroundColorSpan(ColorHelper.resolveColor(ThemeConfig.getInstance().getPrimaryColor())), start + 1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsTv1.setText(spannableString);
        } else {
            tipsTv1.setText(tips1);
        }

        String tips2 = StringDecoder.decode("");
        tipsTv2 = this.findViewById(R.id.tips_tv2);
        SpannableString spannableString2 = new SpannableString(tips2);
        // The span is fixed at index 8 to 9, a single character, so setSpan throws if the decoded
        // text is shorter than 9 characters.
        spannableString2.setSpan(new ForegroundColorSpan(ColorHelper.resolveColor(ThemeConfig.getInstance().getPrimaryColor())), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(spannableString2);

        TextView appNameTv = findViewById(R.id.tv_app_name);
        ImageView appIconIv = findViewById(R.id.iv_app_icon);
        appNameTv.setText(appName);
        appIconIv.setImageDrawable(appIcon);
        guideFinger = findViewById(R.id.guide_finger);
        switchFirst = findViewById(R.id.switch_btn_1);
        // Starting state is the first switch on and the others off. The loop turns the first off
        // and the other three on in turn, and ResetStepListener restores this state.
        switchFirst.setChecked(true);
        switchFirst.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchSecond = findViewById(R.id.switch_btn_2);
        switchSecond.setChecked(false);
        switchSecond.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchThird = findViewById(R.id.switch_btn_3);
        switchThird.setChecked(false);
        switchThird.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchFourth = findViewById(R.id.switch_btn_4);
        switchFourth.setChecked(false);
        switchFourth.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));
        startAnimations();
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending runnable on the handler, so no step
     * queued by postStartAnimator and no reset from ResetStepListener runs after destroy. The
     * animators are cancelled only after that.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }

}
