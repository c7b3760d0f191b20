/*
 * Tabbed withdrawal-detail screen. A ViewPager holds one WithDrawDepositDetailFragment per entry
 * in the string array withdraw_deposit_detail_tabs, each created with its tab index, and the
 * SlidingTabLayout is attached to that pager. Tab count and titles both come from mTitles, so
 * adding a tab means adding a string to that array.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class WithDrawDepositDetailActivity extends BaseTitleActivity  {

  @BindView(R.id.tb_layout)
  SlidingTabLayout tbLayout;
  @BindView(R.id.vp_view)
  ViewPager vpView;
  /**
   * Filled in initViewsAndEvents before the adapter is set, because the adapter reads it for the
   * page count and titles.
   */
  private String[] mTitles ;
  @Override
  protected void getIntentData(Intent intent) {
  }

  @Override
  protected void initViewsAndEvents() {
    actionBar.setLeftRes(R.mipmap.ic_back_black);
    actionBar.setCenterTextColor(R.color.color_333333);
    actionBar.setBackgroundResource(R.color.white);
    mTitles=getResources().getStringArray(R.array.withdraw_deposit_detail_tabs);
    vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position.
        return WithDrawDepositDetailFragment.getInstance(position);
      }

      @Override
      public int getCount() {
        return mTitles.length;
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
        return mTitles[position];
      }
    });
    tbLayout.setViewPager(vpView);
    // With one tab or none, the explicit selection of the first tab is skipped.
    if(mTitles.length>1){
      tbLayout.setCurrentTab(0);
    }
  }


  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_withdraw_deposit_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected String getActionBarTitle() {
    return "提现明细";
  }

}
