/*
 * Hosts two favourite tabs in a ViewPager linked to a SlidingTabLayout, and reuses the coupon
 * screen's tab layout. The titles come from the favorite_tabs string array and also set the page
 * count. Position 0 builds a FavoriteProductFragment and every other position builds a
 * FavoriteShopFragment. The tab strip is linked after the adapter is set, so it can read the
 * titles.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.framwork.widget.tablayout.SlidingTabLayout;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;

/**
 * 描述: 我的收藏, a tab of favourite goods and one of followed shops.
 */
public class FavoriteActivity extends BaseTitleActivity {
    private String[] mTitles;

    @Override
    protected String getActionBarTitle() {
        return "我的收藏";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        mTitles = getResources().getStringArray(R.array.favorite_tabs);
        ViewPager vpView = findViewById(R.id.vp_view);
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // If the array ever gains a third title, that page also becomes a shop tab.
                return position == 0 ? new FavoriteProductFragment() : new FavoriteShopFragment();
            }

            @Override
            public int getCount() {
                // The number of pages equals the number of titles in the array.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels are read from the same array that sets the count, so labels and pages
                // stay aligned.
                return mTitles[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tb_layout)).setViewPager(vpView);
    }
}
