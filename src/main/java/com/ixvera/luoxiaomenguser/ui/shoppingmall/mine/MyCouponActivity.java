/*
 * Shows the coupon screen as a ViewPager of CouponFragment pages with a SlidingTabLayout above it,
 * one tab per entry of the coupon_tabs string array. Each page position is turned into a 1-based
 * argument for CouponFragment.getInstance, and the tab strip follows the pager.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

/**
 * 描述    优惠券
 */
public class MyCouponActivity extends BaseTitleActivity {
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    private String[] mTitles;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        // The base setup runs first, so the light-mode call is applied last.
        super.setStatusBarView();
        //设置状态栏黑色字体
        StatusBarUtil.setLightMode(mActivity);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "优惠券";
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setCenterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);

        // The titles must be loaded before the adapter is set, because getCount and getPageTitle
        // read this array.
        mTitles = getResources().getStringArray(R.array.coupon_tabs);
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions count from 0, but the fragment argument counts from 1. With three
                // titles, pages 0, 1 and 2 get 1, 2 and 3.
                return CouponFragment.getInstance(position + 1);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        // With one tab or none, the current tab is left at the layout's default.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(0);
        }
    }

    @OnClick({R.id.tb_layout, R.id.vp_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_layout:
                break;
            case R.id.vp_view:
                break;
        }
    }
}
