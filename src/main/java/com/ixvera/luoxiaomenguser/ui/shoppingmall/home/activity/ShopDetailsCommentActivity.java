/*
 * Shows a goods' reviews under a horizontal row of filter tabs built from the comment_states
 * string array, and pages them through CommentListPresenter. The tapped tab's position becomes the
 * type sent to the server. The first load, a tab tap and a pull to refresh all go through
 * refresh(), which resets mPage to 1; load more pre-increments mPage instead. The success callback
 * reads mPage to choose between replacing and appending, and closes the refresh and load-more
 * indicators itself, as the failure callback also does.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.CommentListAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.CommentStateAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentListBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentStateBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter.CommentListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 商品评价. The goods' reviews, filtered by the tapped tab, ten a page.
 */
public class ShopDetailsCommentActivity extends BaseTitleActivity implements CommentListPresenter.ICommentList {
    private SmartRefreshLayout refreshLayout;
    private CommentListAdapter mCommentListAdapter;
    private CommentListPresenter mCommentListPresenter;
    /**
     * Taken from the "good_id" extra, 0 when the extra is missing, and sent as goods_id.
     */
    private int good_id;
    /**
     * Position of the selected tab, used as the review filter type; it starts at 0, the first tab.
     */
    private int type;
    private int mPage = 1;

    @Override
    protected String getActionBarTitle() {
        return "商品评价";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_details_comment;
    }

    @Override
    protected void getIntentData(Intent intent) {
        good_id = intent.getIntExtra("good_id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        List<CommentStateBean> states = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.comment_states)) {
            // states.isEmpty() is true only on the first pass, so only the first tab starts
            // selected.
            states.add(new CommentStateBean(name, states.isEmpty()));
        }
        RecyclerView rlvState = findViewById(R.id.rlv_state);
        rlvState.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        CommentStateAdapter stateAdapter = new CommentStateAdapter(mActivity);
        stateAdapter.addNewData(states);
        rlvState.setAdapter(stateAdapter);
        // A tap marks that tab selected, stores its position as the filter and reloads from page
        // 1.
        stateAdapter.setOnItemClickListener((adapter, view, position) -> {
            stateAdapter.setSelectState(position);
            type = position;
            refresh();
        });
        RecyclerView rlvComment = findViewById(R.id.rlv_comment);
        rlvComment.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentListAdapter = new CommentListAdapter(mActivity);
        rlvComment.setAdapter(mCommentListAdapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> refresh());
        // ++mPage advances the counter before the request is built, so page 1 is followed by page
        // 2.
        refreshLayout.setOnLoadMoreListener(layout -> mCommentListPresenter.getCommentList(good_id, type, ++mPage));
        // Built before refresh() below, the first call that uses it; the listeners above read it
        // only when they fire.
        mCommentListPresenter = new CommentListPresenter(mActivity, this);
        refresh();
    }

    private void refresh() {
        mPage = 1;
        mCommentListPresenter.getCommentList(good_id, type, mPage);
    }

    @Override
    public void getCommentListSuccess(List<CommentListBean> list) {
        refreshLayout.finishRefresh();
        if (mPage == 1) {
            mCommentListAdapter.addNewData(list);
        } else {
            mCommentListAdapter.addData(list);
        }
        // A page shorter than Constants.PAGE_SIZE ends load more with no more data. A full page
        // re-opens it, which also clears a no-more state left by an earlier tab.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void getCommentListFail(String msg) {
        // Both indicators are closed because the failed request may have come from either a
        // refresh or a load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        toast(msg);
    }
}
