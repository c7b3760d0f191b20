/*
 * Base for screens that show one paged server list in a pull-to-refresh RecyclerView. Subclasses
 * supply the adapter and the presenter, and initViewsAndEvents binds the views, asks for page 1
 * and wires refresh and load more to change pageNo and fetch again. The presenter answers through
 * getListSuccess or getListFail, which read the shared pageNo to replace or append rows, or to
 * step back after a failed later page.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseTitleActivity;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A titled screen of one server list, page by page: pull to refresh, load more, and an empty view
 * when there is nothing.
 */
public abstract class RefreshListActivity<T> extends BaseTitleActivity implements ListPresenter.IList<T> {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView rlvList;
    protected LinearLayout emptyLayout;
    protected CommonQuickAdapter<T> adapter;
    protected ListPresenter<T> presenter;
    /**
     * Page last requested: 1 at start, reset to 1 by refresh and reload, raised by load more.
     */
    protected int pageNo = 1;

    protected abstract CommonQuickAdapter<T> createAdapter();

    protected abstract ListPresenter<T> createPresenter();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_messsage;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        refreshLayout = findViewById(R.id.refresh_layout);
        rlvList = findViewById(R.id.rlv_messages_list);
        emptyLayout = findViewById(R.id.empty_layout);
        adapter = createAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvList.setAdapter(adapter);
        // The first page is requested as soon as the presenter exists, so createPresenter must
        // return one ready to call back into the views found above.
        presenter = createPresenter();
        presenter.getList(pageNo);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            // Refresh turns load more back on, because an earlier short page may have ended it.
            layout.setEnableLoadMore(true);
            // The spinner closes after a fixed 1000 ms, not when the reply arrives.
            layout.finishRefresh(1000);
            presenter.getList(pageNo);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            layout.finishLoadMore(1000);
            presenter.getList(pageNo);
        });
    }

    /** Reloads the first page. */
    protected void reload() {
        // Unlike pull-to-refresh, this neither re-enables load more nor shows the spinner.
        pageNo = 1;
        presenter.getList(pageNo);
    }

    @Override
    public void getListSuccess(List<T> list, int total) {
        // A page shorter than PAGE_SIZE counts as the last; with PAGE_SIZE 10, 7 rows stop load
        // more, while 10 rows clear the no-more mark.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty view follows the server's total, not this page's size.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        rlvList.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        // Page 1 replaces the rows so a refresh does not stack old ones; later pages append.
        if (pageNo == 1) {
            adapter.addNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void getListFail(String msg) {
        // Gives back the load-more step, so a failure on page 3 leaves pageNo 2 and the next load
        // more asks for 3 again.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }
}
