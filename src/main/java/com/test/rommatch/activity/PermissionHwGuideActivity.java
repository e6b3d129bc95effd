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
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    AnimatorSet animatorSet;

    Handler handler = new Handler();

    // Starts the animator after a short delay, attaching the given listener first.
    final void postStartAnimator(ObjectAnimator animator, Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animator.addListener(listener);
                animator.start();
            }
        }, 200);

    }

    private void startAnimations() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            ObjectAnimator animator1 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(10), 0);
            animator1.setDuration(600);
            animators.add(animator1);


            ObjectAnimator animator2 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), -Dimens.dp2px(100), 0);
            animator2.setDuration(600);
            animators.add(animator2);

            ObjectAnimator moveAnimator0 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, Dimens.dp2px(142));
            moveAnimator0.setDuration(1000);
            animators.add(moveAnimator0);

            ObjectAnimator moveAnimator1 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(138), Dimens.dp2px(182));
            moveAnimator1.setDuration(500);
            animators.add(moveAnimator1);

            ObjectAnimator moveAnimator2 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(182), Dimens.dp2px(227));
            moveAnimator2.setDuration(500);
            animators.add(moveAnimator2);

            ObjectAnimator moveAnimator3 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), Dimens.dp2px(227), Dimens.dp2px(274));
            moveAnimator3.setDuration(500);
            animators.add(moveAnimator3);

            ObjectAnimator returnAnimator = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, -Dimens.dp2px(100));
            returnAnimator.setDuration(500);
            animators.add(returnAnimator);

            animatorSet.play(animator1).with(animator2);

            animatorSet.addListener(new SwitchSequenceListener(this, moveAnimator0, moveAnimator1, moveAnimator2, moveAnimator3, returnAnimator, animator1, animator2));

        }
        animatorSet.start();
    }

    public static void launch(Context context) {
        Intent it = new Intent(context, PermissionHwGuideActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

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

    @Override
    public void finish() {
        EventTracker.track(StringDecoder.decode(""));
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);

        String appName = AppInfo.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfo.getAppIcon(getApplicationContext(), getPackageName());

        tipsTv1 = (TextView) this.findViewById(R.id.tips_tv1);

        String tips1 = StringDecoder.decode("") + appName + StringDecoder.decode("");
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
        tipsTv2 = (TextView) this.findViewById(R.id.tips_tv2);
        SpannableString spannableString2 = new SpannableString(tips2);
        spannableString2.setSpan(new ForegroundColorSpan(ColorHelper.resolveColor(ThemeConfig.getInstance().getPrimaryColor())), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(spannableString2);

        TextView appNameTv = (TextView) findViewById(R.id.tv_app_name);
        ImageView appIconIv = (ImageView) findViewById(R.id.iv_app_icon);
        appNameTv.setText(appName);
        appIconIv.setImageDrawable(appIcon);
        guideFinger = (ImageView) findViewById(R.id.guide_finger);
        switchFirst = (Switch) findViewById(R.id.switch_btn_1);
        switchFirst.setChecked(true);
        switchFirst.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchSecond = (Switch) findViewById(R.id.switch_btn_2);
        switchSecond.setChecked(false);
        switchSecond.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchThird = (Switch) findViewById(R.id.switch_btn_3);
        switchThird.setChecked(false);
        switchThird.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));

        switchFourth = (Switch) findViewById(R.id.switch_btn_4);
        switchFourth.setChecked(false);
        switchFourth.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")));
        startAnimations();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }

}
