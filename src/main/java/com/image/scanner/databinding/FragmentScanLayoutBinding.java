/*
 * Inflates fragment_scan_layout unattached and keeps its LinearLayout root together with the back
 * button and the RecyclerView. Both views are found once by id, so callers reach them as fields.
 * The root cast throws if the layout's top element is not a LinearLayout.
 */
package com.image.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.image.scanner.R;

/** View binding of {@code fragment_scan_layout}. */
public final class FragmentScanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_scan_layout, null, false);
        // findViewById returns null for an id missing from the layout. The @NonNull fields would
        // then hold null and fail only when used.
        return new FragmentScanLayoutBinding((LinearLayout) root,
                root.findViewById(R.id.iv_back), root.findViewById(R.id.recycler_view));
    }
}
