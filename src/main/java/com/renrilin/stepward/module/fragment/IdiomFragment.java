/*
 * Fragment that inflates a web layout, lets BaseFragment run its onViewInflated hook, and tracks a
 * page event on every resume with a fixed decoded source. Its other lifecycle overrides only pass
 * through to the base class.
 */
package com.renrilin.stepward.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.book.step.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

/**
 * Web fragment for idiom content
 */
public class IdiomFragment extends BaseFragment {

    @Override
    public void initData() {
        // No data needed
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sdk_web, container, false);
        // The hook runs before onCreateView returns, so getView() still returns null inside it; it
        // must use the local view if it needs one.
        onViewInflated();
        
        return view;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageEvent(StringDecoder.decode(""));
    }

    private void trackPageEvent(String sourceFrom) {
        JSONObject params = new JSONObject();
        try {
            // A failed put is swallowed, and the event is still sent with the params as they
            // stand.
            params.put(StringDecoder.decode(""), sourceFrom == null ? "" : sourceFrom);
        } catch (JSONException e) {
            // Ignore exception
        }
        EventTracker.trackEvent(StringDecoder.decode(""), params);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
