/*
 * Hosts the main tabbed screen. The presenter loads tab definitions and calls showTabs, which
 * builds the fragments, pager adapter and tab bar, then picks the starting tab from skip rules,
 * the routed tabId and the presenter's reset setting. A back press goes first to the current
 * fragment, then to an optional shortcut guide, then to handleBack, which either exits or tries an
 * interstitial ad. The ad's load and a show request meet through the shared pendingStart and
 * pendingExit flags, so show runs once both have happened in either order. Event bus subscribers
 * switch tabs, open the withdrawal page and post a notification, and the guide check can load a
 * reward ad and open a page for result with request code 1.
 */
package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.BarStyleUtils;
import com.renrilin.stepward.base.utils.ConfigUtils;
import com.renrilin.stepward.base.utils.EventTrackUtils;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.business.event.StepDialogEvent;
import com.renrilin.stepward.business.event.SwitchTabEvent;
import com.renrilin.stepward.business.event.WebWithdrawEvent;
import com.renrilin.stepward.business.event.WithdrawSuccessEvent;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.presenter.MainPresenter;
import com.renrilin.stepward.module.main.presenter.ShortCutManager;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.renrilin.stepward.module.main.view.MainView;
import com.renrilin.stepward.module.notify.NotificationManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.ThreadUtils2;
import com.book.step.StringDecoder;
import com.rn.io.utils.SpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.xm.ark.adcore.core.PageLauncher;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.ext.AdWorker;
import com.xm.ark.statistics.StatisticsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.EventTracker;
import unnamed.AdGate;
import unnamed.MainFlags;
import unnamed.RewardState;

/**
 * 主页面
 */
@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {
    private static final String TAG = StringDecoder.decode("");
    private static final String LOG_PREFIX = StringDecoder.decode("");
    private static final String TRACK_PAGE = StringDecoder.decode("");
    private static final String TRACK_EVENT = StringDecoder.decode("");
    private static final String AD_POSITION = StringDecoder.decode("");

    /**
     * Static, so it holds across activity instances; when true, initAd returns before creating the
     * interstitial.
     */
    private static boolean adBlocked = false;

    /**
     * selectTab treats ids 0 and 31 as the same tab when matching this value.
     */
    @Autowired(name = "tabId")
    protected int tabId;

    @Autowired(name = "subTabId")
    protected int subTabId;

    /**
     * Used once by routeFromNewIntent, which selects by this name and then resets it to null.
     */
    @Autowired(name = "tabName")
    protected String tabName = null;

    /**
     * While true, selecting tab id 0 or receiving a WebWithdrawEvent opens the web withdrawal
     * page, and opening it clears this flag, so the page opens at most once per flag.
     */
    @Autowired(name = "withdraw")
    protected boolean withdraw = false;

    private MainSectionsPagerAdapter mSectionsPagerAdapter;

    MainTabView tabView;
    ViewPager viewPager;
    FrameLayout loadingLayout;
    FrameLayout noNetworkLayout;
    ConstraintLayout container;
    /**
     * showTabs replaces this list and hands it to the pager adapter, so a list index is meant to
     * match a pager position.
     */
    private ArrayList<BaseFragment> fragments;//记录所有tab的fragment
    /**
     * Shared by handleBack, which uses a 6000 ms window, and finish, which uses a 2000 ms window;
     * both store the new time after deciding.
     */
    private long lastBackPressTime;//上次返回键按下事件(用于记录上次用户点击或触发返回的时间)，控制退出应用的流程

    private boolean loadFailed = false;//是否获取配置失败
    /**
     * showTabs advances it past leading skipped tabs, and onPageSelected restores it when the
     * presenter intercepts a tab.
     */
    private int currentTabIndex = 0;//记录当前显示的tab
    /**
     * Set after the first guide, so the next back press on the same path goes to handleBack.
     */
    private boolean shortcutPrompted = false;//是否已引导过桌面快捷方式
    /**
     * guideDone is set by markGuideDone and hasPendingRoute by onRouteRequested; either one lets
     * handleBack exit on a quick second press.
     */
    private boolean guideDone = false;
    private boolean hasPendingRoute = false;

    private AdWorker adHolder;
    private MainPresenter presenter;

    /**
     * Created by startRewardAd; rewardCallbackDone becomes true in onRewardVerified and lets
     * onActivityResult for request 1 show the ad.
     */
    AdWorker rewardAd = null;
    boolean rewardAdPending = false;
    boolean rewardCallbackDone = false;

    /**
     * pendingStart means a show was asked for before loading finished; pendingExit means loading
     * finished with no request waiting. resumeAdFlow and showPendingAd each read the other's flag.
     */
    private boolean pendingStart = false;
    private boolean pendingExit;

    /**
     * Starts in the loading state with the no-network view hidden, and creates an empty fragment
     * list so getFragmentAt answers null rather than failing before tabs arrive.
     */
    @Override
    protected void initView() {
        SpUtils.putBoolean(StringDecoder.decode(""), true);
        viewPager = findViewById(R.id.main_fragment_container);
        tabView = findViewById(R.id.main_tablayout);
        loadingLayout = findViewById(R.id.layout_loading);
        noNetworkLayout = findViewById(R.id.layout_no_network);
        container = findViewById(R.id.container_main);
        findViewById(R.id.no_network_retry_view).setOnClickListener(
                v -> onNoNetworkRetryClick(v));
        noNetworkLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        // A JSONException from put is only printed, so the event is lost but view setup continues.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            EventTracker.track(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useImmersiveBar() {
        return true;
    }

    /**
     * The presenter is created first, so onResume, which calls presenter.onResume without a null
     * check, finds it; tab setup and ad loading follow.
     */
    private void init() {
        initPresenter();
        setupTabs();//初始化tab
        if (ConfigUtils.isUserCheckEnabled()) {
            AppConfig.getInstance().getUserCheck().check(this);
        }
        initAd();//初始化广告
        // exitApp later calls MainFlags.reset.
        MainFlags.setMainCreated(true);
        trackInstallStatus();
    }

    /**
     * Sends one tracking event carrying the title; used for the first tab in showTabs and for each
     * page selection.
     */
    private void trackPageTitle(String title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), title);
            EventTracker.track(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    public void onTabBadgeChanged(int id) {
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
    }

    /**
     * Ad-off modes take the plain system back; otherwise the current fragment may consume the
     * press, and if the shortcut guide is enabled the ROM type decides how a shortcut is offered.
     * Example on a direct-shortcut ROM: the first press shows the guide and sets shortcutPrompted,
     * the second press reaches handleBack.
     */
    @Override
    public void onBackPressed() {
        if (AdGate.isAdSkipped() || AdGate.isAdDisabled()) {
            super.onBackPressed();
            return;
        }
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        if (!AppConfig.getInstance().getBackConfig().isShortcutGuideEnabled()) {
            handleBack();
        } else {
            if (Rom.INSTANCE.isDirectShortcutRom() || Rom.INSTANCE.isLauncherShortcutRom()) {
                if (shortcutPrompted) {
                    handleBack();
                } else {
                    ShortCutManager.INSTANCE.showGuide(this, false);
                }
                shortcutPrompted = true;
            } else if (Rom.INSTANCE.needsShortcutPermission()) {
                AppConfig.getInstance().getShortcutConfig().requestShortcutPermission(this);
                // showShortcutOrExit runs 200 ms after the permission request and chooses between
                // the guide and handleBack.
                ThreadUtils2.postDelayed(this::showShortcutOrExit, 200);
            } else {
                AppConfig.getInstance().getShortcutConfig().showShortcutDialog(this, true, new ShortcutDialogCallback(this));
            }
        }
    }

    // 距上次返回超过6秒时先尝试展示广告，否则直接退出
    private void handleBack() {
        if (guideDone || hasPendingRoute) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + (System.currentTimeMillis() - lastBackPressTime));
            if (System.currentTimeMillis() - lastBackPressTime <= 6000) {
                exitApp();
            } else {
                showPendingAd();
            }
        } else {
            showPendingAd();
        }
        lastBackPressTime = System.currentTimeMillis();
    }


    /**
     * Unit-returning wrapper around handleBack, reached through exitOnBack.
     */
    private Unit onExitCheck() {
        handleBack();
        return null;
    }

    /**
     * Same guide-once rule as onBackPressed, but goes straight to handleBack when the shortcut
     * already exists.
     */
    private void showShortcutOrExit() {
        if (!AppConfig.getInstance().getShortcutConfig().hasShortcut(this)) {
            if (shortcutPrompted) {
                handleBack();
            } else {
                ShortCutManager.INSTANCE.showGuide(this, false);
            }
            shortcutPrompted = true;
        } else {
            handleBack();
        }
    }

    /**
     * Returns null for a missing or empty list or an out-of-range index, so callers may pass
     * currentTabIndex before tabs load.
     */
    private BaseFragment getFragmentAt(int index) {
        if (fragments == null || fragments.size() <= 0 || index < 0 || index > fragments.size() - 1) {
            return null;
        }
        return fragments.get(index);
    }

    /**
     * May return null before showTabs runs; onBackPressed and finish both handle null.
     */
    public BaseFragment getCurrentFragment() {
        return getFragmentAt(currentTabIndex);
    }

    /**
     * Scans adapter items for one whose argument id equals tabId, with 0 and 31 matching each
     * other. It moves the pager there with animation and records a tab event, and the first match
     * wins. Example: tabId 31 selects a fragment whose stored id is 0. If the pager or adapter is
     * missing it returns before the withdraw check.
     */
    private void selectTab(int tabId) {
        if (viewPager == null || mSectionsPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            Fragment fragment = mSectionsPagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null) {
                int id = fragment.getArguments().getInt(StringDecoder.decode(""));
                if (id == tabId || (id == 0 && tabId == 31) || (tabId == 0 && id == 31)) {
                    viewPager.setCurrentItem(i, true);
                    // 选中tab后埋点
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(""), getFragmentAt(i).getPageName());
                        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        StatisticsManager.getInstance(this).track(StringDecoder.decode(""), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        // Runs whether or not a tab matched; tabId here is the parameter, not the field.
        if (withdraw) {
            if (tabId == 0) {
                showWebWithdrawPage();
            }
        }
    }

    /**
     * The first fragment whose string argument equals tabName wins; unlike selectTab, this records
     * no event and does not check withdraw.
     */
    private void selectTabByName(String tabName) {
        if (viewPager == null || mSectionsPagerAdapter == null) {
            return;
        }
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
            Fragment fragment = mSectionsPagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null && fragment.getArguments().getString(StringDecoder.decode("")).equals(tabName)) {
                viewPager.setCurrentItem(i, true);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepDialogEvent(StepDialogEvent event) {
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread, unlike the MAIN
     * subscribers in this class.
     */
    @Subscribe
    public void onSwitchTabEvent(SwitchTabEvent event) {
        selectTab(event.getTabId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarStyleUtils.setStatusBarStyle(this, false);
        init();
        // Runs after init, so the main screen is set up before a routed page is launched on top of
        // it.
        handleIntentRoute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tab routing runs before the route extra is handled; a pending tabName takes precedence
        // over tabId.
        routeFromNewIntent();
        handleIntentRoute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adHolder != null) {
            adHolder.destroy();
        }
        // Clears the reward state that checkGuideAndNavigate marks ready.
        RewardState.clear();
    }

    /**
     * Any finish call gets a double-press confirmation. If the fragment allows exit and ads are
     * active, a call more than 2000 ms after the last recorded press shows a toast and stores the
     * time, and a call within 2000 ms goes to exitApp. Ad-off modes exit at once, and if the
     * fragment refuses exit nothing happens.
     */
    @Override
    public void finish() {
        BaseFragment fragment = getCurrentFragment();
        if (fragment == null || fragment.canExit()) {
            if (!AdGate.isAdSkipped() && !AdGate.isAdDisabled() && System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, StringDecoder.decode("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                exitApp();
            }
        }
    }

    /**
     * Asks the presenter to reload when it exists, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onNoNetworkRetryClick(View v) {
        if (presenter != null) {
            presenter.reload(true);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWebWithdraw(WebWithdrawEvent event) {
        Logger.info(StringDecoder.decode("") + withdraw);
        if (event != null) {
            // Acts only while withdraw is still true, so repeated events do not reopen the page.
            if (withdraw) {
                showWebWithdrawPage();
            }
        }
    }

    private void showWebWithdrawPage() {
        PageLauncher.openWebPage(StringDecoder.decode(""), "");
        // Cleared after opening so later events or selections of tab 0 do not reopen it.
        withdraw = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointThreeWithdrawSuccess(WithdrawSuccessEvent event) {
        if (event != null) {
            Logger.info(StringDecoder.decode(""));
            NotificationManager.INSTANCE.notifyWithdrawSuccess(this);
        }
    }

    /**
     * With data, it rebuilds the tab bar, fragments and pager adapter, then picks the start tab.
     * With null data, it sets loadFailed and shows the no-network view only when networkError is
     * false; when networkError is true the loading view stays up.
     */
    @Override
    public void showTabs(List<MainTabBean> data, boolean networkError) {
        if (viewPager == null) {
            return;
        }
        if (data != null) {
            tabView.setTabs(data);
            noNetworkLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);

            fragments = presenter.createFragments(data);
            mSectionsPagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
            mSectionsPagerAdapter.setFragments(fragments);
            tabView.setFragmentAdapter(mSectionsPagerAdapter);
            viewPager.setAdapter(mSectionsPagerAdapter);
            // A limit equal to the tab count keeps every fragment alive off screen, so switching
            // tabs does not recreate them.
            viewPager.setOffscreenPageLimit(fragments.size());
            mSectionsPagerAdapter.notifyDataSetChanged();
            for (Fragment fragment : mSectionsPagerAdapter.getFragments()) {
                fragment.getArguments().getString(StringDecoder.decode(""));
                fragment.getArguments().getString(StringDecoder.decode(""));
            }

            tabView.refreshTabs(data);
            // With one tab and the config flag set, the bar is hidden while the pager still shows
            // that tab.
            if (ConfigUtils.isSingleTabHidden() && data.size() == 1) {
                tabView.setVisibility(View.GONE);
            }
            // 默认打点
            try {
                // Records the first tab twice, once through trackPageTitle and once through
                // StatisticsManager.
                trackPageTitle(data.get(0).getTitle());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), data.get(0).getTitle());
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                StatisticsManager.getInstance(this).track(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (presenter != null) {
                presenter.setCurrentPosition(0);
            }

            // Counts leading tabs the presenter marks as skipped and stops at the first one that
            // is not. Example: ids [skipped, skipped, normal] give currentTabIndex 2. If all are
            // skipped the count reaches data.size() and falls back to 0.
            for (MainTabBean bean : data) {
                if (presenter != null && presenter.isSkippedTab(bean.getId())) {
                    currentTabIndex++;
                } else {
                    break;
                }
            }

            if (currentTabIndex >= data.size()) {
                currentTabIndex = 0;
            }

            // If a tab was skipped, the presenter position follows it unless shouldResetToFirstTab
            // is true, in which case the default position is restored and selectTab(0) picks id 0
            // or 31. If nothing was skipped, a routed tabId known to the presenter wins, and
            // otherwise the same reset rule applies.
            if (presenter != null) {
                boolean sticky = presenter.shouldResetToFirstTab();
                if (currentTabIndex != 0) {
                    presenter.setCurrentPosition(currentTabIndex);
                    if (sticky) {
                        presenter.setCurrentPosition(presenter.getDefaultPosition());
                        selectTab(0);
                    } else
                        viewPager.setCurrentItem(currentTabIndex);
                } else {
                    if (presenter.hasTab(tabId)) {
                        selectTab(tabId);
                    } else if (sticky) {
                        presenter.setCurrentPosition(presenter.getDefaultPosition());
                        selectTab(0);
                    }
                }
            } else
                viewPager.setCurrentItem(currentTabIndex);
        } else {
            loadFailed = true;
            if (!networkError) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onShortcutCheck() {
        ShortCutManager.INSTANCE.checkShortcut(this);
    }

    @Override
    public void onShortcutRequested() {
        Logger.info(StringDecoder.decode(""));
        ShortCutManager.INSTANCE.addShortcut(this);
    }

    @Override
    public void onGuideRequested() {
        // The presenter asks for the guide check through this callback.
        checkGuideAndNavigate();
    }

    /**
     * Request code 1 is the guide page opened by checkGuideAndNavigate. When it returns, the
     * reward ad is shown only if its reward callback has already run. Every result is also passed
     * to UMShareAPI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1){
            Logger.info(StringDecoder.decode(""));
            if (rewardCallbackDone&&rewardAd!=null){
                rewardAd.show(this);
            }
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads a JSON string extra holding a type and a route. Type 1 routes through ARouter by URI,
     * and any other type goes to PageLauncher with the application context. A missing extra, an
     * empty string, missing keys or malformed JSON do nothing.
     */
    private void handleIntentRoute() {
        if (getIntent() == null || !getIntent().hasExtra(StringDecoder.decode(""))) {
            return;
        }
        String data = getIntent().getStringExtra(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has(StringDecoder.decode("")) && jsonObject.has(StringDecoder.decode(""))) {
                    int type = jsonObject.optInt(StringDecoder.decode(""));
                    String route = jsonObject.optString(StringDecoder.decode(""));
                    if (type == 1) {
                        ARouter.getInstance().build(Uri.parse(route)).navigation();
                    } else {
                        PageLauncher.launch(Utils.getApp(), route);
                    }
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * start runs before loadTabs; tabs reach the activity later through showTabs.
     */
    private void initPresenter() {
        presenter = new MainPresenter(this, this);
        presenter.start();
        presenter.loadTabs();
    }

    /**
     * If the guide is unfinished, the reward ad starts loading before the guide page opens for
     * result with request code 1, and a preference flag is set; otherwise RewardState is marked
     * ready. Either way the guide is recorded as checked. Nothing happens before the presenter
     * exists.
     */
    private void checkGuideAndNavigate() {
        if (presenter == null) {
            return;
        }

        if (!GuideRewardUtils.isFinishGuide()) {
            Logger.info(StringDecoder.decode(""));
            startRewardAd();
            ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode("")).navigation(this, 1);
            SpUtils.putBoolean(StringDecoder.decode(""), true);
        } else {
            Logger.info(StringDecoder.decode(""));
            RewardState.setReady(true);
        }

        MainFlags.setGuideChecked(true);
    }

    /**
     * Calls super.finish directly, bypassing this class's finish override and its toast
     * confirmation, then resets shared flags and marks the app as not running.
     */
    public void exitApp() {
        super.finish();
        MainFlags.reset();
        AppConfig.getInstance().getShortcutConfig().setAppRunning(false);
    }

    /**
     * Loading starts at once; the ad is shown later by onRewardVerified or onActivityResult.
     */
    private void startRewardAd() {
        rewardAd = AdManager.createRewardAd(this, StringDecoder.decode(""), null, new RewardAdCallback(this));
        rewardAd.load();
    }

    /**
     * Shows at once if a show is pending; otherwise setting rewardCallbackDone lets
     * onActivityResult show it when the guide page returns.
     */
    private Unit onRewardVerified() {
        if (rewardAdPending) {
            Logger.info(StringDecoder.decode(""));
            rewardAd.show(this);
        }
        rewardCallbackDone = true;
        return null;
    }

    private Unit showAppNameToast() {
        Toast.makeText(this, StringDecoder.decode("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit showExitToast() {
        Toast.makeText(this, StringDecoder.decode("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Runs when the interstitial has loaded. If a back press already asked for the ad
     * (pendingStart), it shows now; otherwise pendingExit records readiness so the next
     * showPendingAd shows it directly.
     */
    private Unit resumeAdFlow() {
        if (pendingStart) {
            adHolder.show(this);
        } else {
            pendingExit = true;
        }
        return null;
    }

    /**
     * A pending route lets handleBack exit on a quick second press.
     */
    private Unit onRouteRequested(String action) {
        hasPendingRoute = true;

        return null;
    }

    /**
     * Opens the exit path in handleBack and clears any pending route flag.
     */
    private Unit markGuideDone() {
        guideDone = true;
        hasPendingRoute = false;
        return null;
    }

    /**
     * Example: a back press before loading sets pendingStart, and resumeAdFlow later shows the ad.
     * A press after loading shows it at once and clears pendingStart. pendingExit stays true here,
     * so later presses on this path show the ad again.
     */
    private void showPendingAd() {
        if (!pendingExit || adHolder == null) {
            pendingStart = true;
        } else {
            adHolder.show(this);
            pendingStart = false;
        }
    }

    /**
     * Links the tab bar to the pager and adds a page listener that applies the presenter's
     * intercept rules.
     */
    private void setupTabs() {
        if (viewPager != null) {
            tabView.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // The presenter position moves to the new page first. If either intercept check
                // claims the tab, the position and pager roll back to currentTabIndex; otherwise
                // currentTabIndex advances. Either way onTabSelected is reported. Example: on tab
                // 0, picking an intercepted tab 2 returns the pager to 0.
                @Override
                public void onPageSelected(int position) {
                    if (tabView == null) {
                        return;
                    }
                    MainTabBean mainTabBean = tabView.getTab(position);
                    // Gives -1 when no bean exists for the position.
                    int newTabId = mainTabBean == null ? -1 : mainTabBean.getId();
                    if (presenter != null && mainTabBean != null) {
                        trackPageTitle(mainTabBean.getTitle());
                        presenter.setCurrentPosition(position);

                        if (presenter.interceptTab(mainTabBean, MainActivity.this)) {
                            presenter.setCurrentPosition(currentTabIndex);
                            viewPager.setCurrentItem(currentTabIndex);
                        } else if (presenter.interceptTabById(MainActivity.this, newTabId)) {
                            presenter.setCurrentPosition(currentTabIndex);
                            viewPager.setCurrentItem(currentTabIndex);
                        } else {
                            currentTabIndex = position;
                        }

                        presenter.onTabSelected(mainTabBean.getTitle());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Creates the interstitial only when ads are enabled and adBlocked is false. Loading starts at
     * once, so it may finish before or after a back press; the pendingStart and pendingExit pair
     * covers both orders.
     */
    private void initAd() {
        if (AdGate.isAdDisabled() || AdGate.isAdSkipped()) {
            return;
        }
        if (adBlocked) {
            return;
        }
        adHolder = AdManager.createInterstitialAd(this, StringDecoder.decode(""),
                null,
                new AdLoadCallback(this),
                new AdCloseCallback(this),
                new AdRewardCallback(this),
                new AdErrorCallback(this),
                new AdDisplayCallback(this));
        adHolder.load();
    }

    /**
     * A pending tabName wins and is cleared after use; otherwise the current tabId is selected
     * again, which can also open the withdrawal page.
     */
    private void routeFromNewIntent() {
        if (tabName != null) {
            selectTabByName(tabName);
            tabName = null;
        } else {
            selectTab(tabId);
        }
    }

    /**
     * Public Unit-returning entry points that forward to the private handlers below them.
     */
    public Unit onAdLoaded() {
        resumeAdFlow();
        return null;
    }

    public Unit onGuideCompleted() {
        markGuideDone();
        return null;
    }


    public Unit onRouteCallback(String action) {
        onRouteRequested(action);
        return null;
    }


    public Unit onRewardCallback() {
        onRewardVerified();
        return null;
    }


    public Unit onShowAppToast() {
        showAppNameToast();
        return null;
    }


    /**
     * Sends one event with fixed fields plus a status chosen by the AppUtils install check.
     */
    private void trackInstallStatus() {
        String alipayStatus = StringDecoder.decode(AppUtils.isInstallAlipay(this) ? "" : "");
        EventTrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), alipayStatus);
    }

    /**
     * Runs the same exit-or-ad decision as a back press through handleBack.
     */
    public Unit exitOnBack() {
        onExitCheck();
        return null;
    }

    public Unit onShowExitToast() {
        showExitToast();
        return null;
    }
}
