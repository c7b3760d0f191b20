/*
 * Shows flash-sale sessions as a horizontal strip of time slots above a pager with one page per
 * session, and keeps the two in step. initViewsAndEvents sets up both views and then asks the
 * presenter for sessions. The success callback keeps the sessions from the first active one
 * onward, fills the strip and builds one LimitTimeFragment per kept session. The field currentItem
 * is shared by the strip's click listener and the pager's page listener, so a change made by one
 * is not repeated by the other.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.LimitTimeAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.fragment.LimitTimeFragment;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillTimesBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.SecKillTimesPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LimitTimeActivity extends BaseTitleActivity implements SecKillTimesPresenter.ISecKillTimes {

    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private SecKillTimesPresenter mSecKillTimesPresenter;
    /**
     * Page titles for the pager adapter, one per session, holding only the index as text, such as
     * "0" and "1".
     */
    private List<String> mHomeRecommendBeans = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<SecKillTimesBean> mSecKillTimesBeans = new ArrayList<>();
    private LimitTimeAdapter mLimitTimeAdapter;
    private int mPage;
    /**
     * Position both views last moved to; it starts at 0, matching the first page.
     */
    private int currentItem;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_limit_time;
    }

    @Override
    protected void initViewsAndEvents() {
        initView();
        mSecKillTimesPresenter = new SecKillTimesPresenter(mActivity, this);
        mSecKillTimesPresenter.getSecKillTimes();
    }

    private void getList() {
        for (int i = 0; i < mSecKillTimesBeans.size(); i++) {
            mHomeRecommendBeans.add(i + "");
            // Each fragment gets its position and its session bean as arguments, so it receives
            // its session without reaching back into this activity.
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putSerializable("seckilltimebean", mSecKillTimesBeans.get(i));
            LimitTimeFragment mLimitTimeFragment = new LimitTimeFragment();
            mLimitTimeFragment.setArguments(bundle);
            mFragmentList.add(mLimitTimeFragment);
        }
        // The adapter is set only once the session list is known, so the pager has no pages until
        // the presenter succeeds.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mHomeRecommendBeans, mFragmentList));
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(linearLayoutManager);
        mLimitTimeAdapter = new LimitTimeAdapter();
        rvTime.setAdapter(mLimitTimeAdapter);
        mLimitTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap moves the pager, which fires onPageSelected, but currentItem already
                // equals the position, so the strip is not scrolled or refreshed twice. Tapping
                // the slot already selected does nothing.
                if (currentItem != position) {
                    currentItem = position;
                    vpContent.setCurrentItem(position);
                    mLimitTimeAdapter.refresh(position);
                }
            }
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe scrolls the strip to the matching slot and refreshes its selection; the
                // guard skips this when the change came from a tap.
                if (currentItem != position) {
                    currentItem = position;
                    rvTime.smoothScrollToPosition(position);
                    mLimitTimeAdapter.refresh(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpContent.setCurrentItem(0);
    }

    @Override
    protected String getActionBarTitle() {
        return "限时秒杀";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * @param times 场次集合
     */
    @Override
    public void getSecKillTimesSuccess(List<SecKillTimesBean> times) {
        if (null != times) {
            mSecKillTimesBeans.clear();
            for (int i = 0; i < times.size(); i++) {
                // Keeps the sessions from the first one whose active flag is 1 through the end;
                // for flags 0, 0, 1, 0 that is the last two. If no flag is 1, nothing is kept and
                // the pager gets no pages.
                if (times.get(i).getActive() == 1) {
                    mSecKillTimesBeans.addAll(times.subList(i, times.size()));
                    break;
                }
            }
        }
        mLimitTimeAdapter.addNewData(mSecKillTimesBeans);
        getList();
    }

    @Override
    public void getSecKillTimesFail(String msg) {

    }
}
