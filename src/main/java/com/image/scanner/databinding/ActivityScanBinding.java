/*
 * Inflates activity_scan without a parent and wraps its root, which must be a FrameLayout or the
 * cast throws ClassCastException. getRoot returns that view for the caller to attach.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.image.scanner.R;

/** View binding of {@code activity_scan}. */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityScanBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied until the caller attaches the
        // view.
        View root = inflater.inflate(R.layout.activity_scan, null, false);
        return new ActivityScanBinding((FrameLayout) root);
    }
}
