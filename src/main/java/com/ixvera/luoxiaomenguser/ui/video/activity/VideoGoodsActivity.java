/*
 * Shows HomeRecommendBean videos in a vertical pager. A non-empty "video_list" extra is shown
 * directly, starting at "current_index". Otherwise page 1 is requested from VideoPresenter,
 * filtered by the recommend, hot, keyword and anchor extras, and getVideoListSuccess fills the
 * pager when the result is non-empty. All extras are read in initViewsAndEvents, not in
 * getIntentData.
 */
package com.ixvera.luoxiaomenguser.ui.video.activity;

import android.content.Intent;

import butterknife.BindView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseActivity;
import com.ixvera.luoxiaomenguser.ui.home.model.HomeRecommendBean;
import com.ixvera.luoxiaomenguser.ui.video.adapter.VerticalViewPagerAdapter;
import com.ixvera.luoxiaomenguser.ui.video.presenter.VideoPresenter;
import com.ixvera.luoxiaomenguser.widget.VerticalViewPager;

import java.util.List;

/**
 * 商品的视频详情
 */
public class VideoGoodsActivity extends BaseActivity implements VideoPresenter.IVideoListListener {

    @BindView(R.id.vp_video)
    VerticalViewPager vpVideo;

    private String mAnchorId = "";
    private int mPage = 1;
    private String keyword;
    private String mRoleType;
    private String mIsRecommend;
    private String mIsHot;
    private VerticalViewPagerAdapter mPagerAdapter;
    private List<HomeRecommendBean> videoList;
    private int mCurrentIndex = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_goods;
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }


    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    protected void initViewsAndEvents() {
        // Unchecked cast: the extra must hold a serializable List of HomeRecommendBean, or be
        // absent.
        videoList = (List<HomeRecommendBean>) getIntent().getSerializableExtra("video_list");
        keyword = getIntent().getStringExtra("keyword");
        mAnchorId = getIntent().getStringExtra("anchor_id");
        mIsRecommend = getIntent().getStringExtra("is_recommend");
        mIsHot = getIntent().getStringExtra("is_hot");
        // Defaults to the first page of the pager when no index is given.
        mCurrentIndex = getIntent().getIntExtra("current_index", 0);
        mPagerAdapter = new VerticalViewPagerAdapter(getSupportFragmentManager());

        if (videoList != null && videoList.size() > 0) {
            mPagerAdapter.setUrlList(videoList);
            vpVideo.setAdapter(mPagerAdapter);
            vpVideo.setCurrentItem(mCurrentIndex);
        } else {

            // Fallback fetch of page 1; filter extras that are missing are passed on as null.
            new VideoPresenter(mActivity, this).getVideoList(mPage, mIsRecommend, mIsHot, keyword, mAnchorId);
        }
    }

    @Override
    public void getVideoListSuccess(List<HomeRecommendBean> list) {
        if (list != null && list.size() > 0) {
            mPagerAdapter.setUrlList(list);
            vpVideo.setAdapter(mPagerAdapter);
            vpVideo.setCurrentItem(mCurrentIndex);
        } else {
            toast("暂无数据");
        }
    }


}
