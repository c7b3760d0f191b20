/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of titles; both lists are
 * kept by reference.
 */
package com.ixvera.luoxiaomenguser.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments, each under its title.
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // Only the current page is resumed, so a BaseFragment page does not run its lazyInit until
        // that page is selected.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment index, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
