/*
 * Presents a reward dialog that shows the coin award, the user's balance, an ad in a container and
 * a button that plays a reward video. On first resume a coin image drops in its own window onto an
 * anchor, and then a squash pulse plays. The container ad may show only when that pulse ends, so
 * an ad that loads earlier is held through pendingAdShow. Finishing the reward video calls the
 * presenter, whose server request closes the page on success and on failure alike. Ads and
 * animators are released in onDestroy, and the inherited destroyed flag stops late frames and
 * callbacks from acting.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseSimpleActivity;
import com.renrilin.stepward.base.utils.DisplayUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.cache.AdCache;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.ScreenUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.ext.AdWorker;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.EventTracker;
import unnamed.UserManager;

@Route(path = "/main/Dialog/VideoDialogPage")
public class VideoDialogRewardActivity extends BaseSimpleActivity<VideoRewardPresenter> implements VideoRewardView {

    /**
     * Injected from the route extras and shown as is in the award text.
     */
    @Autowired
    int awardCoin;

    TextView awardCoinText;
    ImageView closeButton;

    @Autowired
    boolean enableAd;

    @Autowired
    int adType;

    /**
     * rewardId, adType and sceneId pass unchanged to the presenter once the reward video
     * completes.
     */
    @Autowired
    int rewardId;
    @Autowired
    int sceneId;
    @Autowired
    String rewardData;

    FrameLayout adContainer;
    LinearLayout getRewardButton;

    TextView myCoinsText;

    ImageView lightImage;

    Animation rotateAnimation;
    ScaleAnimation scaleAnimation;

    RelativeLayout containerLayout;

    private AdWorker interstitialAd;
    private AdWorker rewardAd;

    /**
     * Cleared when the pulse animation finishes; while it is true, onResume schedules the coin
     * drop.
     */
    boolean firstEntry = true;

    ImageView anchorView;

    /**
     * pageAnimDone turns true at the end of the pulse. pendingAdShow records that the container ad
     * loaded before then and must be shown at that point.
     */
    private boolean pageAnimDone = false;
    private boolean pendingAdShow = false;
    ValueAnimator coinFlyAnimator;
    ValueAnimator pulseAnimator;

    /**
     * Set by onRewardAdLoaded; the reward button plays the video only when this is true.
     */
    private boolean rewardLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_dialog;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preloads an ad for a scene into the shared AdCache after the base setup. This is
        // separate from the two AdWorkers made in initView.
        AdCache.getInstance().preload(this, new SceneAdRequest(StringDecoder.decode("")));
    }

    @Override
    protected void initView() {
        awardCoinText = findViewById(R.id.tv_award_coin);
        closeButton = findViewById(R.id.iv_close);

        adContainer = findViewById(R.id.fl_ad_container);
        getRewardButton = findViewById(R.id.ll_get_reward_btn);

        myCoinsText = findViewById(R.id.tv_my_coins);

        lightImage = findViewById(R.id.iv_light);
        containerLayout = findViewById(R.id.rl_container);
        anchorView = findViewById(R.id.anchor);

        final TextView awardLabel = this.findViewById(R.id.tv);
        awardLabel.setText(StringDecoder.decode(""));
        final TextView tvReward = this.findViewById(R.id.step_tv_reward);
        tvReward.setText(StringDecoder.decode(""));

        bindClickListeners();

        awardCoinText.setText(String.valueOf(awardCoin));
        // The balance line is filled only when user info exists. The cash figure is the coin count
        // divided by 10000 as a float, so 25000 coins give 2.5 before formatting.
        if (UserManager.getUserInfo() != null) {
            int coin = UserManager.getUserInfo().getCoin();
            String cash = String.format(StringDecoder.decode(""), ((float) coin) / 10000);
            String data = StringDecoder.decode("") + coin + StringDecoder.decode("") + cash + StringDecoder.decode("");
            SpannableStringBuilder builder = new SpannableStringBuilder(data);

            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
            // The colour runs from one past the first match of a marker string to the end of the
            // text. If the marker is missing, indexOf gives -1 and the colour starts at 0.
            int startColor = data.indexOf(StringDecoder.decode("")) + 1;
            int endColor = builder.length();
            builder.setSpan(span, startColor, endColor, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ImageSpan imgSpan = new ImageSpan(this, R.mipmap.video_dialog_coin);
            // The coin image covers three characters starting one past a marker, so a marker at
            // index 5 gives the span 6 to 9, with the end excluded.
            int startImg = data.indexOf(StringDecoder.decode("")) + 1;
            int endImg = data.indexOf(StringDecoder.decode("")) + 4;
            builder.setSpan(imgSpan, startImg, endImg, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            myCoinsText.setText(builder);
        }

        // Both ads start loading before the entry animation, and their results arrive later
        // through the callbacks given to AdManager.
        loadInterstitialAd();
        loadRewardAd();
        reportRewardShown();
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        getRewardButton.setOnClickListener(this::onRewardClick);
    }

    @Override
    protected VideoRewardPresenter createPresenter() {
        return new VideoRewardPresenter(this, this);
    }

    private void loadRewardAd() {
        // The complete callback leads to handleVideoComplete, and the last argument marks the
        // video as ready to play.
        rewardAd = AdManager.createAd(this, StringDecoder.decode(""), null, new VideoCompleteCallback(this), this::onRewardAdLoaded);
        rewardAd.load();
    }

    @SensorsDataInstrumented
    private void onRewardClick(View v) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
        // Plays the video only when the ad exists and has loaded; otherwise a long toast is shown
        // and the page stays open.
        if (rewardAd != null && rewardLoaded) {
            rewardAd.show(VideoDialogRewardActivity.this);
        } else {
            Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored while the dialog is shown
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each ad is destroyed and nulled, so later callbacks and clicks find no ad to show.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        if (coinFlyAnimator != null && coinFlyAnimator.isRunning()) {
            // ending (not cancelling) runs the last update, which takes the coin off the window
            coinFlyAnimator.end();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The 80 ms delay, posted on the container, gives layout time to place the anchor before
        // its screen position is read.
        if (firstEntry) {
            containerLayout.postDelayed(this::scheduleCoinFly, 80);
        }
    }

    private void reportRewardShown() {
        // Nothing is tracked when rewardData is null or empty.
        if (TextUtils.isEmpty(rewardData)) {
            return;
        }

        try {
            JSONObject packet = new JSONObject();
            packet.put(StringDecoder.decode(""), rewardData);
            EventTracker.trackWithProperties(StringDecoder.decode(""), packet);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadInterstitialAd() {
        // The container ad is placed into adContainer and given a VideoRewardCloseAction built on
        // this activity.
        interstitialAd = AdManager.createAd(this, StringDecoder.decode(""), adContainer, new VideoRewardCloseAction(this));
        interstitialAd.load();
    }

    /**
     * Public entry point for the container ad's loaded notification; it returns null as a Kotlin
     * Unit.
     */
    public Unit onAdLoadedCallback() {
        showInterstitialAdIfReady();
        return null;
    }

    // Shows the container ad now if the entry animation has finished, otherwise after it
    private Unit showInterstitialAdIfReady() {
        if (interstitialAd != null) {
            if (pageAnimDone) {
                interstitialAd.show(this);
                ViewUtils.show(adContainer.findViewById(R.id.adMarqueeView));
            } else {
                pendingAdShow = true;
            }
        }
        return null;
    }

    public Unit onVideoCompleteCallback() {
        handleVideoComplete();
        return null;
    }

    private void startPulseAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(VideoDialogRewardActivity.this, R.anim.rotaterepeat);

        // Button pulse that scales between 97% and 101% around its centre every 300 ms, reversing
        // without end.
        scaleAnimation = new ScaleAnimation(0.97f, 1.01f, 0.97f, 1.01f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);

        // Page squash over 300 ms: scaleY runs from 1.0 to 0.7 and back, while scaleX = 1.15 -
        // 0.15 * value widens to 1.045 at the low point. The page flattens and spreads about a
        // pivot 80% down, then settles at 1.0 on both axes.
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.7f, 1.0f);
        pulseAnimator.setDuration(300);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                containerLayout.setPivotX(containerLayout.getWidth() * 0.5f);
                containerLayout.setPivotY(containerLayout.getHeight() * 0.8f);
                containerLayout.setScaleY(value);

                containerLayout.setScaleX(1.15F - value * 0.15F);

                // The last frame reports fraction 1. At that frame the entry sequence ends, any
                // held ad is shown, and the light rotation and button pulse start. All of this is
                // skipped once the activity is destroyed.
                if (animation.getAnimatedFraction() == 1.0f && !destroyed) {

                    pageAnimDone = true;
                    if (pendingAdShow) {
                        if (interstitialAd != null) {
                            interstitialAd.show(VideoDialogRewardActivity.this);
                        }
                        if (adContainer != null) {
                            ViewUtils.show(adContainer.findViewById(R.id.adMarqueeView));
                        }
                    }
                    lightImage.startAnimation(rotateAnimation);
                    getRewardButton.startAnimation(scaleAnimation);
                    firstEntry = false;
                }
            }
        });
        pulseAnimator.start();

    }

    // Floats a coin image in an overlay window from above the anchor down onto it
    private void animateCoinFly() {
        // Start and end both take the anchor's screen y minus the status bar height, and the start
        // is a further 80dp higher. For an anchor at y 600, a status bar of 60 and 80dp of 240 px,
        // the coin falls from 300 to 540.
        int marginTop = DisplayUtils.dpToPx(80);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(""));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final ImageView coinView = new ImageView(VideoDialogRewardActivity.this);
        coinView.setImageResource(R.drawable.icon_video_reward_coin);
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        layoutParams.x = location[0];
        layoutParams.y = location[1] - ScreenUtils.getStatusBarHeight(getResources()) - marginTop;

        // Not focusable, so the overlay does not take key input from the activity window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        coinView.setLayoutParams(layoutParams);
        windowManager.addView(coinView, layoutParams);

        // Animates only y, over 200 ms with accelerating speed, so the coin drops.
        coinFlyAnimator = ValueAnimator.ofInt(layoutParams.y, location[1] - ScreenUtils.getStatusBarHeight(getResources()));
        coinFlyAnimator.setDuration(200);
        coinFlyAnimator.setInterpolator(new AccelerateInterpolator());
        coinFlyAnimator.addUpdateListener(animation -> updateFlyingCoin(layoutParams, coinView, windowManager, animation));

        coinFlyAnimator.start();
    }

    private void scheduleCoinFly() {
        animateCoinFly();
    }

    private void updateFlyingCoin(WindowManager.LayoutParams layoutParams, ImageView coinView, WindowManager windowManager, ValueAnimator animation) {
        // After destruction the coin is only removed from the window, and no pulse is queued.
        if (destroyed) {
            windowManager.removeView(coinView);
            return;
        }

        layoutParams.y = (int) animation.getAnimatedValue();
        // Alpha rises from 0.6 to 1.0 with the animated fraction.
        coinView.setAlpha(0.6F + 0.4F * animation.getAnimatedFraction());
        windowManager.updateViewLayout(coinView, layoutParams);
        // On the last frame the overlay is removed, and the page pulse follows 100 ms later.
        if (animation.getAnimatedFraction() == 1) {
            windowManager.removeView(coinView);
            coinView.postDelayed(this::restartPulse, 100);
        }
    }

    private void restartPulse() {
        startPulseAnimation();
    }

    private Unit onRewardAdLoaded() {
        rewardLoaded = true;
        return null;
    }

    private Unit handleVideoComplete() {
        // A completion that arrives after destruction requests no reward.
        if (destroyed) {
            return null;
        }
        presenter.requestReward(rewardId, adType, sceneId);

        return null;
    }

}
