/*
 * Hosts the order tabs: a ViewPager with one MyOrderFragment per title in myorders_tabs, tied to a
 * SlidingTabLayout. Each fragment gets its page position as its status. The intent extra "tab"
 * chooses the tab shown first.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

//我的订单
public class MyOrdersActivity extends BaseTitleActivity {


    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_orders;
    }

    private int tab;

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 0, the first tab, when the extra is absent.
        tab = intent.getIntExtra("tab", 0);
    }

    private String[] mTitles;

    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setCenterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);

        mTitles = getResources().getStringArray(R.array.myorders_tabs);
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // The position becomes the fragment's status, which indexes myorders_tabs_type.
                // That array therefore needs at least as many entries as myorders_tabs has titles.
                return MyOrderFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                // The number of pages follows the title array, so adding a title adds a tab.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        // The requested tab is only applied when there is more than one title. With a single
        // title, the extra is ignored and the only page shows.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(tab);
        }

    }

    @Override
    protected String getActionBarTitle() {
        return "我的订单";
    }
}
