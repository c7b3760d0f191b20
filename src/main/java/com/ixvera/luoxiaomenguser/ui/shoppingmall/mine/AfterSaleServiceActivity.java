/*
 * Pages the after-sale list into a RecyclerView through AfterSalePresenter, which answers through
 * getAfterSaleListSuccess or getAfterSaleListFail. The field pageNo is the shared cursor for every
 * request. Resume and pull-to-refresh set it to 1, so the reply replaces the rows. Load-more
 * increments it, so the reply is appended. A page shorter than Constants.PAGE_SIZE closes
 * load-more until the next refresh opens it again.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.AfterSaleServiceAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AfterSaleBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.AfterSalePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述: 售后服务 — the user's after-sale requests, newest first; a row opens its detail.
 */
public class AfterSaleServiceActivity extends BaseTitleActivity implements AfterSalePresenter.IAfterSaleList {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rlvContent;
    private View tvNoData;
    private AfterSaleServiceAdapter adapter;
    private AfterSalePresenter presenter;
    /**
     * The page to request next. A value of 1 tells the success callback to replace the list rather
     * than append to it.
     */
    private int pageNo = 1;

    @Override
    protected String getActionBarTitle() {
        return "售后服务";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_after_sale_service;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        refreshLayout = findViewById(R.id.refresh_layout);
        rlvContent = findViewById(R.id.rlv_content);
        tvNoData = findViewById(R.id.tv_no_data);
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AfterSaleServiceAdapter();
        rlvContent.setAdapter(adapter);
        // Reads the tapped row from the adapter's current data and passes that row's id to the
        // detail screen.
        adapter.setOnItemClickListener((a, view, position) -> Goto.goAfterSaleServiceDetail(mActivity, adapter.getData().get(position).getId()));
        presenter = new AfterSalePresenter(mActivity, this);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            layout.setEnableLoadMore(true);
            // The refresh spinner closes after one second, whether or not the reply has arrived by
            // then.
            layout.finishRefresh(1000);
            presenter.getAfterSaleList(pageNo);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            // The load-more footer likewise closes after one second, independent of the request
            // started on the next line.
            layout.finishLoadMore(1000);
            presenter.getAfterSaleList(pageNo);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made on the detail or apply screens show
        // on return.
        pageNo = 1;
        presenter.getAfterSaleList(pageNo);
    }

    @Override
    public void getAfterSaleListSuccess(List<AfterSaleBean> list, int total) {
        // A page with fewer rows than Constants.PAGE_SIZE is treated as the last one. With a page
        // size of 10, a reply of 7 rows stops load-more, while a reply of 10 leaves it open.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view depends on the server's total, not on this page's size, so an empty later
        // page does not hide rows already shown.
        tvNoData.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        // pageNo still holds the page that was just requested, so it decides between replacing and
        // appending.
        if (pageNo == 1) {
            adapter.addNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void getAfterSaleListFail(String msg) {
        toast(msg);
    }
}
