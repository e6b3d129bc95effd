/*
 * Subclass of FuLiFragment that shows a web fragment loaded from a URL in its arguments instead of
 * the sign fragment. FuLiFragment calls addContentFragment from its visibility, activity-created
 * and event paths, so this override replaces what all of them add. The web fragment is created
 * once, and the WebView data directory is set before it is added. Two JavaScript interfaces are
 * attached on its first resume where the WebView is found, and the bridge is released on destroy.
 */
package com.renrilin.stepward.module.fuli.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.web.DouYinWebInterface;
import com.renrilin.stepward.business.web.WebJsBridge;
import com.book.step.StringDecoder;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.adcore.web.SceneWebFragment;

import wendu.dsbridge.DWebView;

public class DynamicFuLiFragment extends FuLiFragment {

    private SceneSdkWebView sdkWebView;
    private SceneWebFragment webFragment;
    private WebJsBridge jsBridge;
    private String webUrl;
    private String webSource;
    private boolean webLoaded = false;

    @Override
    protected void addContentFragment() {
        // The null check keeps this idempotent across its several callers. Arguments are read
        // before setUrl, so the URL is set, or null when there are no arguments.
        if (webFragment == null) {
            webFragment = SceneWebFragment.newInstance();
            readArguments();
            webFragment.setUrl(webUrl);
            // Called before the fragment is added because WebView requires the suffix before any
            // WebView is created in the process. Only non-main processes get a suffix, named after
            // the process.
            setWebDataDirectory();
            observeLifecycle(webFragment);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fuli_fr_container, webFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            webSource = getArguments().getString(StringDecoder.decode(""), "");
            webUrl = getArguments().getString(StringDecoder.decode(""));
        }
    }

    private void setWebDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(getContext());
            if (!getContext().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void observeLifecycle(SceneWebFragment webFragment) {
        webFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> attachWebInterfaces(source, event));
    }

    private void attachWebInterfaces(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        // ON_RESUME can repeat, so the interfaces are attached only once. If the view is not found
        // yet, the next resume retries.
        if (sdkWebView == null) {
            sdkWebView = (SceneSdkWebView) webFragment.findViewById(R.id.sign_fuli_webview);
            if (sdkWebView != null) {
                DWebView webview = (ObservableWebView) sdkWebView.getWebView();
                webview.addJavascriptInterface(new DouYinWebInterface(getContext()));
                jsBridge = new WebJsBridge(requireContext(), sdkWebView.getWebView());
                webview.addJavascriptInterface(jsBridge);
            }
        }
    }

    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        // Matches the current pid against the running processes; returns null if the context is
        // null or nothing matches.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super also triggers this class's addContentFragment when the page becomes visible and
        // its view exists.
        super.setUserVisibleHint(isVisibleToUser);
        // Forward the visibility to the web fragment
        if (webFragment != null) webFragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jsBridge != null) jsBridge.release();
    }
}
