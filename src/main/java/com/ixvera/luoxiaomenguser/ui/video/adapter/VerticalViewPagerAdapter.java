/*
 * Feeds the vertical short-video pager, making one VideoPlayFragment per HomeRecommendBean in the
 * list it is given. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches
 * RESUMED, and the others stay no further than STARTED. That is what makes each page's onResume
 * and onPause start and stop its own player as the user swipes.
 */
package com.ixvera.luoxiaomenguser.ui.video.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixvera.luoxiaomenguser.ui.home.model.HomeRecommendBean;
import com.ixvera.luoxiaomenguser.ui.video.fragment.VideoPlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per short video; only the page on screen is resumed, so only it plays.
 */
public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty, so getCount is 0 and no page is built until setUrlList is called.
     */
    private List<HomeRecommendBean> urlList = new ArrayList<>();

    public VerticalViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setUrlList(List<HomeRecommendBean> urlList) {
        // The caller's list itself is kept, not a copy. The inherited getItemPosition answers
        // POSITION_UNCHANGED, so pages already built keep their video after this call. Appending
        // to the end adds new pages.
        this.urlList = urlList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for positions that have no saved fragment yet; the bean is passed through
        // the fragment's arguments.
        return VideoPlayFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
