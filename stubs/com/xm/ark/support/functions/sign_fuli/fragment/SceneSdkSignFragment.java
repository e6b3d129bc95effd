// Stand-in for the ad SDK's sign-in welfare page (an ad service, not rebuilt): a plain, empty web view in
// the app's web layout, which holds the ids the app looks up.
package com.xm.ark.support.functions.sign_fuli.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrilin.stepward.R;
import com.xm.ark.adcore.web.SceneSdkWebView;

public class SceneSdkSignFragment extends Fragment {

    public static SceneSdkSignFragment newInstance() {
        return new SceneSdkSignFragment();
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /** Goes back in the page's history; false when there is none. */
    public boolean onBackPressed() {
        SceneSdkWebView web = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
        WebView view = web == null ? null : web.getWebView();
        if (view != null && view.canGoBack()) {
            view.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sdk_web, container, false);
    }
}
