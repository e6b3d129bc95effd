/*
 * Serves a list of fragments to a ViewPager, where position i is the i-th fragment handed to
 * setFragments and the count is the list's size.
 */
package com.renrilin.stepward.module.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/** The main screen's pages, one fragment a tab. */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The pager is not told of the change here, so notifyDataSetChanged must follow; pages already
     * added to the FragmentManager stay in use, because FragmentPagerAdapter calls getItem only
     * for a position it has no fragment for yet.
     */
    public void setFragments(List<? extends BaseFragment> list) {
        fragments.clear();
        fragments.addAll(list);
    }

    /**
     * Returns the live list, so changing it changes what getItem and getCount serve.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Adds the pages made so far before the shown one hears that it is visible. */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        finishUpdate(container);
        super.setPrimaryItem(container, position, object);
    }
}
