/*
 * Shows a paged two-column grid of goods fetched through HotMorePresenter, which calls back into
 * getListSuccess or getListFail. The page counter mPage is shared by the refresh and load-more
 * listeners and by the success callback. Refresh resets it to 1 and load more increments it. The
 * callback reads it to decide whether to replace or append the adapter's rows. The first request
 * is sent at the end of initViewsAndEvents, once the presenter exists. Item taps go to the spec
 * popup, the goods page or the shop page, depending on the child view tapped.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter.RecommandAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.HotMorePresenter;
import com.ixvera.luoxiaomenguser.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述: 全部好货 — the hot goods, ten a page, with pull to refresh and load more.
 */
public class HotMoreActivity extends BaseTitleActivity implements HotMorePresenter.IProductsList {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvGoods;
    private RecommandAdapter mAdapter;
    private HotMorePresenter mHotMorePresenter;
    /**
     * Page number of the request last sent; it is read again when the reply arrives, so page 1
     * means the rows replace the list instead of extending it.
     */
    private int mPage = 1;

    @Override
    protected String getActionBarTitle() {
        return "全部好货";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hot_more;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        refreshLayout = findViewById(R.id.refresh_layout);
        rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new RecommandAdapter(mActivity);
        rvGoods.setAdapter(mAdapter);
        // Dispatches on the tapped child view's id; a child id not listed here does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommandBean item = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_car:
                    Util.showSpecPop(mActivity, item.getId(), rvGoods);
                    break;
                case R.id.ll_item:
                    Goto.goHotMoreProductDetail(mActivity, item.getId());
                    break;
                case R.id.tv_shop_name:
                    Goto.goShopHome(mActivity, item.getStore_id());
                    break;
            }
        });
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // Refresh restarts at page 1 and re-enables load more, which a short last page may have
        // turned off; finishRefresh(1000) ends the spinner on a delay, not when the reply comes.
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            layout.setEnableLoadMore(true);
            layout.finishRefresh(1000);
            mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page is advanced before the request is built, so the request asks for the next
            // page.
            mPage++;
            layout.finishLoadMore(1000);
            mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 1);
        });
        mHotMorePresenter.getProductsList(Constants.PAGE_SIZE, mPage, 0, "", 0, 1);
    }

    @Override
    public void getListSuccess(List<RecommandBean> list, int total, int limit) {
        // A page shorter than limit is taken as the last one: with limit 10, 7 rows ends loading
        // with no more data, while 10 rows keeps load more open.
        if (list.size() < limit) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Page 1 replaces all rows with addNewData; later pages append with addData.
        if (mPage == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getListFail(String msg) {
        toast(msg);
    }
}
