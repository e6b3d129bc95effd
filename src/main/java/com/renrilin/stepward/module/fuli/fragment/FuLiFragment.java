/*
 * Base page that hosts an ad SDK sign fragment in fuli_fr_container and keeps step counting in
 * step with the page lifecycle. addContentFragment adds the child lazily once the page is visible
 * and its view exists, or when a FuliFragmentEvent arrives. A lifecycle observer then attaches a
 * JavaScript bridge to the child's WebView. onResume and onPause flip the paused flag in
 * StepStateHelper, and EventBus registration spans onCreate to onDestroy.
 */
package com.renrilin.stepward.module.fuli.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.business.event.ChargeRewardEvent;
import com.renrilin.stepward.business.event.FuliFragmentEvent;
import com.renrilin.stepward.business.event.StepTypeEvent;
import com.renrilin.stepward.business.web.WebJsBridge;
import com.renrilin.stepward.module.main.model.MainCacheDataModel;
import com.book.step.StringDecoder;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.support.functions.sign_fuli.fragment.SceneSdkSignFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SdkReleaser;
import unnamed.StepDataManager;
import unnamed.StepStateHelper;

public class FuLiFragment extends BaseFragment {

    private View rootView;
    private boolean userVisible;
    private boolean viewCreated;

    private SceneSdkSignFragment signFragment;
    private WebJsBridge webInterface;

    private SceneSdkWebView webView;
    private MainCacheDataModel cacheModel;

    private boolean paused = false;
    private boolean pendingFlag = false;
    private boolean chargeRewarded;

    @Override
    public void initData() {
        cacheModel = new MainCacheDataModel(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers visibility that was set before the view existed: setUserVisibleHint skipped
        // addContentFragment then because viewCreated was still false.
        if (getUserVisibleHint() && viewCreated) addContentFragment();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the sign fragment exists and handles it itself.
        return signFragment != null && signFragment.onBackPressed();
    }

    /**
     * Sticky, so a ChargeRewardEvent posted before this fragment registered is still delivered
     * when it registers.
     */
    @Subscribe(sticky = true)
    public void onChargeRewardEvent(ChargeRewardEvent event) {
        chargeRewarded = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Step data is refreshed once at creation. Later refreshes happen on resume after a pause
        // or on a change of step type.
        StepDataManager.getInstance(getActivity()).refresh();
        StepStateHelper.init(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fuli_wrapper, container, false);
        // Marks the view as ready so later visibility changes can add the content fragment.
        viewCreated = true;

        onViewInflated();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 设置为不处于活跃状态
        StepStateHelper.setPaused(getActivity(), true);
        SdkReleaser.release();
        if (webInterface != null) webInterface.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remembered so onResume refreshes steps only when returning from a pause, not on the
        // first resume.
        paused = true;
        // 设置为不处于活跃状态
        StepStateHelper.setPaused(getActivity(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置为处于活跃状态
        StepStateHelper.setPaused(getActivity(), false);
        if (paused) {
            paused = false;
            // 应用从后台切换到前台时，刷新步数
            StepDataManager.getInstance(getActivity()).refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Before onCreateView this does nothing; onActivityCreated adds the content later.
        if (isVisibleToUser && viewCreated) addContentFragment();
        // Forward the visibility to the sign fragment
        if (signFragment != null) signFragment.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFuliFragmentEvent(FuliFragmentEvent event) {
        // Adds content even when the page is not visible; the null check in addContentFragment
        // prevents duplicates.
        if (event != null) {
            // The event asks the page to show its content
            addContentFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepTypeEvent(StepTypeEvent event) {
        if (getActivity() == null) return;
        // On a real change of step type, the saved state is reset, the page is marked active and
        // steps are refreshed. The new type is stored either way.
        if (StepStateHelper.getStepType(getActivity()) != event.getStepType()) {
            StepStateHelper.resetStepState(getActivity(), true);
            StepStateHelper.setPaused(getActivity(), false);
            StepDataManager.getInstance(getActivity()).refresh();
        }
        StepStateHelper.setStepType(getActivity(), event.getStepType());
    }

    /**
     * 添加webview Fragment
     */
    protected void addContentFragment() {
        // The null check keeps a single child. The data directory suffix is set before the
        // fragment can create a WebView, and the observer is registered before commit so the first
        // ON_RESUME is seen.
        if (signFragment == null) {
            signFragment = SceneSdkSignFragment.newInstance();
            setWebDataDirectory();
            observeSignLifecycle(signFragment);
            getChildFragmentManager().beginTransaction().add(R.id.fuli_fr_container, signFragment, StringDecoder.decode("")).commitAllowingStateLoss();
        }
    }

    private void observeSignLifecycle(SceneSdkSignFragment signFragment) {
        signFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> attachWebInterfaces(source, event));
    }

    /**
     * On Android P and later, WebView needs a separate data directory per process. The main
     * package process keeps the default; other processes use their name as the suffix.
     */
    private void setWebDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(getContext());
            if (!getContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Runs on every ON_RESUME of the sign fragment but attaches the bridge only once, when its
     * WebView is first found. If the WebView is missing, the next resume retries.
     */
    private void attachWebInterfaces(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        if (webView == null) {
            webView = (SceneSdkWebView) signFragment.findViewById(R.id.sign_fuli_webview);
            if (webView != null) {
                ObservableWebView webview = (ObservableWebView) webView.getWebView();
                webInterface = new WebJsBridge(requireContext(), webView.getWebView());
                webview.addJavascriptInterface(webInterface);
            }
        }
    }

    /**
     * Finds this process's name by matching the current pid against the running processes; returns
     * null if the context is null or no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
