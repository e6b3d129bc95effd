/*
 * Base page that calls initData in onCreate. It runs lazyLoad once, the first time two conditions
 * hold together: a subclass has reported its view inflated through onViewInflated, and the
 * user-visible hint is true. Either signal may come first, since both lead to tryLazyLoad.
 */
package com.renrilin.stepward.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A tab's page: sets up its data when created, and loads its content lazily, once its view is inflated and
 * it is shown to the user.
 */
public abstract class BaseFragment extends Fragment {
    private boolean viewInflated;
    private boolean lazyLoaded;

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /** Handles the back key; true when it did. */
    public boolean onBackPressed() {
        return false;
    }

    /** Whether the app may exit while this page is shown. */
    public boolean canExit() {
        return true;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** Called by a page once its view is inflated. */
    protected void onViewInflated() {
        viewInflated = true;
        tryLazyLoad();
    }

    /** Loads the page's content the first time it is both inflated and shown. */
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // The flag is set before lazyLoad runs, so a reentrant call does not load twice. Example:
        // a true hint before inflation does nothing, and onViewInflated then loads. A later false
        // and then true hint does not load again.
        if (viewInflated && getUserVisibleHint() && !lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }
}
