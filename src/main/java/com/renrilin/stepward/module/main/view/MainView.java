/*
 * MainPresenter drives the main screen only through these calls, each a one-way notice that
 * returns nothing.
 */
package com.renrilin.stepward.module.main.view;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/** The main screen as its presenter sees it. */
public interface MainView {
    /** The tabs, or null when they could not be had. */
    void showTabs(List<MainTabBean> data, boolean networkError);

    void onTabBadgeChanged(int id);

    void onFullscreenChanged(boolean fullscreen);

    void onShortcutCheck();

    void onShortcutRequested();

    void onGuideRequested();
}
