/*
 * Runs the launch screen, where a startup animation and a splash ad run side by side. onCreate
 * starts the StartupView, may preload an ad for link launches, and schedules the splash ad for 500
 * ms later. The ad side ends through notifyAdDismiss or notifyAdFailure, which set adFinished.
 * When the animation ends, onStartupFinished either navigates at once or loads the ad with
 * navigation allowed. navigateNext picks the destination from intent extras and then finishes this
 * activity.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.utils.NetUtil;
import com.renrilin.stepward.base.utils.WebLinkUtils;
import com.renrilin.stepward.base.utils.EventTrackUtils;
import com.renrilin.stepward.business.utils.BusinessUtils;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.view.StartupView;
import com.renrilin.stepward.module.notify.NotificationManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.StatusBarUtils;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringDecoder;

import kotlin.Unit;

import unnamed.EventTracker;
import unnamed.AdManager;
import unnamed.AppConfig;

@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {

    /**
     * 展示启动页动画的view
     */
    StartupView startupView;
    /**
     * Set once an ad has been dismissed or has failed, and never reset; onStartupFinished reads it
     * to choose between leaving now and loading the ad first.
     */
    boolean adFinished = false;

    /**
     * True only when the extra exists and its string value matches the expected marker; the two
     * methods below use the same pattern with other keys.
     */
    boolean hasDeepLinkFlag() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    boolean hasPushExtra() {
        return getIntent().hasExtra(StringDecoder.decode(""));
    }

    boolean hasWebLinkFlag() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    private boolean hasAdRedirectFlag() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    /**
     * The presence of one extra selects which of two ad positions StartupView receives.
     */
    private String getAdPosition() {
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_ad);
        StatusBarUtils.setLightMode(this, false);

        // A push redirect is passed to the push helper with the extra's string payload before the
        // animation starts.
        if (hasAdRedirectFlag()) {
            AppConfig.getInstance().getPushHelper().handlePush(getIntent().getStringExtra(StringDecoder.decode("")), true);
        }

        startupView = findViewById(R.id.startupview);
        startupView.setAdPosition(getAdPosition());
        // This must be set before start(), because the end of the animation triggers
        // onStartupFinished.
        startupView.setFinishCallback(this::onStartupFinished);
        startupView.start();

        // Link launches preload the ad with false, so the ad's end only sets adFinished and leaves
        // navigation to the animation end; push launches only record an event with the
        // notification channel id.
        if (hasDeepLinkFlag()) {
            //预加载广告
            loadAd(false);
            EventTracker.track(StringDecoder.decode(""));
        } else if (hasWebLinkFlag()) {
            //预加载广告
            loadAd(false);
            EventTracker.track(StringDecoder.decode(""));
        } else if (hasPushExtra()) {
            EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.INSTANCE.getChannelId());
        }

        // Defers the ROM-dependent splash ad by 500 ms so it is not shown from inside onCreate.
        ThreadUtils2.postDelayed(this::runDelayedCheck, 500L);
    }

    private void runDelayedCheck() {
        showAdForRom();
    }

    /**
     * 启动页动画结束回调
     */
    private void onStartupFinished() {
        BusinessUtils.adShowing = false;
        if (adFinished) {
            navigateNext();
        } else {
            loadAd(true);
        }
    }

    /**
     * 广告播放完成回调
     */
    private Unit handleAdDismiss(boolean canNavigateNow) {

        // Set even when not navigating, so that a later animation end knows the ad is done.
        adFinished = true;

        //如果广告播完了，可以跳到主页面了，就直接跳
        //如果广告播完了，但是启动动画未结束，不跳主页面，继续播动画，动画播完了，由动画回调处跳页面
        if (canNavigateNow) {
            navigateNext();
        }

        return null;
    }

    /**
     * 广告加载或展示失败
     */
    private Unit handleAdFailure(boolean canNavigateNow) {

        // A failure also counts as finished, so the animation end does not load the ad again.
        adFinished = true;

        Logger.log(StringDecoder.decode(""));

        //如果广告加载报错了，就只会走到这里，也要通知广告播放结束
        if (canNavigateNow) {
            navigateNext();
        }

        return null;
    }

    /**
     * Entry points for the callback adapters; both forward to the private handlers and return null
     * in place of Unit.
     */
    public Unit notifyAdDismiss(boolean canNavigateNow) {
        handleAdDismiss(canNavigateNow);
        return null;
    }

    public Unit notifyAdFailure(boolean canNavigateNow) {
        handleAdFailure(canNavigateNow);
        return null;
    }

    /**
     * If neither of the first two extras is present, the destination is chosen in order: the main
     * screen, ad detail, a push ad followed by the main screen, or the main screen unless one last
     * extra is present. Otherwise a web link or a fixed router path opens. The incoming intent is
     * reused, so its extras reach MainActivity.
     */
    private void navigateNext() {
        Intent intent = getIntent();
        if (!intent.hasExtra(StringDecoder.decode("")) && !intent.hasExtra(StringDecoder.decode(""))) {
            if (intent.hasExtra(StringDecoder.decode(""))) {
                //到主页面
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                AppConfig.getInstance().getAdHelper().showAdDetail(this);
                String name = intent.getStringExtra(StringDecoder.decode(""));
                EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), name, StringDecoder.decode(""), StringDecoder.decode(""));
                if (!TextUtils.isEmpty(name) && name.equals(StringDecoder.decode(""))) {
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "");

                String name = intent.getStringExtra(StringDecoder.decode(""));
                int id = intent.getIntExtra(StringDecoder.decode(""), 0);
                AppConfig.getInstance().getAdHelper().showPushAd(this, name, id, StringDecoder.decode(""));

                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else if (!intent.hasExtra(StringDecoder.decode(""))) {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            if (intent.hasExtra(StringDecoder.decode(""))) {
                WebLinkUtils.openLink(this, intent.getStringExtra(StringDecoder.decode("")), true);
            } else {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation();
            }
        }

        // Runs after every branch, so the launch screen never stays on the back stack.
        finish();

    }

    /**
     * Without an ad config, the failure path runs at once; otherwise the network check receives
     * both a failure callback and a dismiss callback, each carrying canNavigateNow.
     */
    void loadAd(boolean canNavigateNow) {//预加载
        if (AdManager.getConfig() == null) {
            handleAdFailure(canNavigateNow);
            return;
        }

        NetUtil.INSTANCE.checkNetwork(new AdFailureCallback(this, canNavigateNow),new AdDismissCallback(this, canNavigateNow));
    }

    public void showAdForRom() {//OPPO 机型仅在 Android 10 及以上展示启动页广告
        // Because && binds tighter than ||, this reads as (OPPO or the named ROM, with API above
        // 28) or not OPPO. Any non-OPPO device therefore qualifies, and an OPPO device qualifies
        // only from API 29.
        if ((RomUtils.isOppo() || RomUtils.getRomInfo().getName().equals(StringDecoder.decode(""))) && Build.VERSION.SDK_INT > Build.VERSION_CODES.P || !RomUtils.isOppo()) {
            AppConfig.getInstance().getAdHelper().showSplashAd(this, false, AdEmptyCallback.INSTANCE);
        }
    }

    /**
     * Left empty and without a super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
