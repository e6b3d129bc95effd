/*
 * onCreate reads the source string once from the arguments, and trackPageEvent sends it on every
 * onResume. The view comes unchanged from BaseFragment.
 */
package com.renrilin.stepward.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.book.step.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

/**
 * Fragment without content of its own.
 * It tracks an event with its source each time it is resumed.
 */
public class EmptyFragment extends BaseFragment {

    private String sourceFrom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments sourceFrom stays null, and trackPageEvent then sends an empty
            // string instead.
            sourceFrom = getArguments().getString(StringDecoder.decode(""), "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false to report that this fragment did not consume the back press.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including returns from the background, so one visit can produce
        // several events.
        trackPageEvent(sourceFrom);
    }

    private void trackPageEvent(String sourceFrom) {
        JSONObject params = new JSONObject();
        // A failed put is swallowed, and the event is still tracked with whatever the params hold.
        try {
            params.put(StringDecoder.decode(""), sourceFrom == null ? "" : sourceFrom);
        } catch (JSONException e) {
            // Ignore exception
        }
        EventTracker.trackEvent(StringDecoder.decode(""), params);
    }

    @Override
    public void initData() {
        // No data required for empty fragment
    }
}
