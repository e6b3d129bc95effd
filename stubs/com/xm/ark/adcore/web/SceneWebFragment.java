// Stand-in for the ad SDK's web fragment (an ad service, not rebuilt): shows a plain web view of its url in
// the app's web layout, which holds the ids the app looks up.
package com.xm.ark.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrilin.stepward.R;

public class SceneWebFragment extends Fragment {
    private String url;

    public static SceneWebFragment newInstance() {
        return new SceneWebFragment();
    }

    /** Sets the url to load. */
    public void setUrl(String url) {
        this.url = url;
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sdk_web, container, false);
        SceneSdkWebView web = view.findViewById(R.id.sign_fuli_webview);
        if (url != null) {
            web.getWebView().loadUrl(url);
        }
        return view;
    }
}
