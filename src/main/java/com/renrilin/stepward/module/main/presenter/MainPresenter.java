/*
 * loadTabs drives the flow. readTabs parses the asset and sets resetToFirst as a side effect, the
 * result is stored in tabs for id lookups, and the view gets it on a later queue pass.
 * createFragments turns a list into pages in the same order, so page i belongs to tab i;
 * isSkippedTab and hasTab find nothing before loadTabs has run.
 */
package com.renrilin.stepward.module.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ResourceUtils;
import com.book.step.StringDecoder;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.fragment.EmptyFragment;
import com.renrilin.stepward.module.fragment.IdiomFragment;
import com.renrilin.stepward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainView;
import com.renrilin.stepward.module.mine.MineFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EventTracker;
import unnamed.HandlerHelper;

/**
 * The main screen's logic: reads the tab list shipped in assets (main_tabs.json), makes each tab's page,
 * and decides which tab shows first and which tabs open a route instead of a page.
 */
public class MainPresenter {
    /** The tab list: {@code {"resetToFirst": bool, "tabs": [{"id", "title", "type", "url", "route"}]}}. */
    static String tabsAsset = "main_tabs.json";

    private final MainView view;
    /**
     * Starts empty rather than null, so findTab can loop before any load.
     */
    private List<MainTabBean> tabs = Collections.emptyList();
    /**
     * Keeps its last value when a read fails before this key; a file whose resetToFirst parses but
     * whose tabs are missing or empty still sets it.
     */
    private boolean resetToFirst;
    private int currentPosition;

    public MainPresenter(Context context, MainView view) {
        this.view = view;
    }

    public void start() {
        currentPosition = 0;
    }

    /**
     * Reads the tab list and hands it to the view through the main thread's queue, once the view has set up
     * its tabs; null when it cannot be read.
     */
    public void loadTabs() {
        List<MainTabBean> data = readTabs();
        // The field never holds null, while data may be null and is passed on as it is to
        // showTabs.
        tabs = data == null ? Collections.emptyList() : data;
        HandlerHelper.postDelayed(() -> {
            // The failure here is a local asset read, so networkError is always false.
            view.showTabs(data, false);
            if (data != null) {
                view.onGuideRequested();
            }
        }, 0);
    }

    public void reload(boolean showLoading) {
        loadTabs();
    }

    public void onResume() {
        view.onShortcutCheck();
    }

    private List<MainTabBean> readTabs() {
        try {
            // A missing asset, malformed JSON or an absent tabs array each throw here or on the
            // next lines and end in the catch, which gives null.
            JSONObject root = JSON.parseObject(ResourceUtils.readAssets2String(tabsAsset));
            resetToFirst = root.getBooleanValue("resetToFirst");
            List<MainTabBean> list = root.getJSONArray("tabs").toJavaList(MainTabBean.class);
            // An empty array also maps to null, so one null check covers every way of having no
            // tabs.
            return list.isEmpty() ? null : list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One page a tab. The pages read their arguments under hidden keys, which are all the same empty key,
     * so the one argument a page can carry is its tab id, which the main screen selects tabs by.
     */
    public ArrayList<BaseFragment> createFragments(List<MainTabBean> data) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // data must not be null.
        for (MainTabBean tab : data) {
            BaseFragment fragment = newPage(tab.getType());
            Bundle args = new Bundle();
            // The key comes from StringDecoder.decode, so a page must read its id through the same
            // call.
            args.putInt(StringDecoder.decode(""), tab.getId());
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }

    private static BaseFragment newPage(String type) {
        // Comparing from the literal side keeps a null type from throwing; a null or unknown type
        // falls through to EmptyFragment.
        if ("fuli".equals(type)) {
            return new FuLiFragment();
        } else if ("dynamic_fuli".equals(type)) {
            return new DynamicFuLiFragment();
        } else if ("mine".equals(type)) {
            return new MineFrag();
        } else if ("idiom".equals(type)) {
            return new IdiomFragment();
        }
        return new EmptyFragment();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /** A tab that opens a route cannot be the first one shown. */
    public boolean isSkippedTab(int id) {
        MainTabBean tab = findTab(id);
        // An unknown id is not skipped, and a null or empty route counts as none.
        return tab != null && !TextUtils.isEmpty(tab.getRoute());
    }

    public boolean shouldResetToFirstTab() {
        return resetToFirst;
    }

    public int getDefaultPosition() {
        return 0;
    }

    public boolean hasTab(int id) {
        return findTab(id) != null;
    }

    /** A tab with a route opens it instead of showing a page; true when it did. */
    public boolean interceptTab(MainTabBean tab, Activity activity) {
        if (TextUtils.isEmpty(tab.getRoute())) {
            return false;
        }
        ARouter.getInstance().build(tab.getRoute()).navigation(activity);
        return true;
    }

    /** No tab is held back by its id alone. */
    public boolean interceptTabById(Activity activity, int id) {
        return false;
    }

    public void onTabSelected(String title) {
        EventTracker.track("main_tab", title);
    }

    private MainTabBean findTab(int id) {
        // Linear search over the stored tabs; with repeated ids the first match wins.
        for (MainTabBean tab : tabs) {
            if (tab.getId() == id) {
                return tab;
            }
        }
        return null;
    }
}
