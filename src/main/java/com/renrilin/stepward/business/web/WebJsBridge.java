/*
 * Hands page script one number, today's steps from StepDataManager, and lets the owner drop its
 * references through release once the page is torn down; after release getSteps answers 0.
 */
package com.renrilin.stepward.business.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import unnamed.StepDataManager;

/**
 * What the welfare web pages may ask the app: today's steps.
 */
public class WebJsBridge {
    private Context context;
    private WebView webView;

    public WebJsBridge(Context context, WebView webView) {
        // Only the application context is kept, so the bridge holds no activity.
        this.context = context.getApplicationContext();
        this.webView = webView;
    }

    @JavascriptInterface
    public int getSteps() {
        return context == null ? 0 : StepDataManager.getInstance(context).getSteps();
    }

    /** Forgets the page and the context once the page is gone. */
    public void release() {
        context = null;
        webView = null;
    }
}
