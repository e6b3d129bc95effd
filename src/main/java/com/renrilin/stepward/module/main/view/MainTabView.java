/*
 * setTabs builds one title view per tab in list order, so a child's index, a tab's position and a
 * pager page all line up. A tap moves the pager, and the pager's page changes recolour the titles.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one title a tab; a tap shows that page, and the shown page's title is marked.
 */
public class MainTabView extends LinearLayout {
    private static final int SELECTED = Color.parseColor("#FF2E7D32");
    private static final int NORMAL = Color.parseColor("#FF757575");
    private final List<MainTabBean> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter adapter;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        // Each call adds another listener. onPageSelected does not fire for the page already
        // shown, so the first mark comes from refreshTabs.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
    }

    public void setFragmentAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
    }

    public void setTabs(List<MainTabBean> data) {
        tabs.clear();
        tabs.addAll(data);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitle());
            title.setGravity(Gravity.CENTER);
            title.setOnClickListener(v -> {
                if (viewPager != null) {
                    // false jumps without the scroll animation; ViewPager clamps a position past
                    // the last page.
                    viewPager.setCurrentItem(position, false);
                }
            });
            // A width of 0 with weight 1 splits the bar evenly; for example, four tabs take a
            // quarter each.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /** Marks the shown page's tab. */
    public void refreshTabs(List<MainTabBean> data) {
        // The list is not read; only the colours change, with page 0 marked when no pager is set.
        markSelected(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public MainTabBean getTab(int position) {
        // An out-of-range position, such as -1 or tabs.size(), gives null.
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
    }
}
