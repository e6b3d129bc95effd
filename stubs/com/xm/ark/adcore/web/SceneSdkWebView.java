// Stand-in for the ad SDK's web container (an ad service, not rebuilt): holds one plain web view.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.view.ObservableWebView;

public class SceneSdkWebView extends FrameLayout {
    private final ObservableWebView webView;

    public SceneSdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new ObservableWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }
}
