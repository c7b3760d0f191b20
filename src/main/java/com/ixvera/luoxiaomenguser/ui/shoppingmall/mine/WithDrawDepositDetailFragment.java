/*
 * One tab of the withdrawal record: getInstance stores the tab's status in the arguments, and
 * initViewsAndEvents passes it as the status parameter of every list request. Paging works as in
 * RefreshListActivity: page 1 is fetched at once, refresh resets pageNo to 1, load more raises it,
 * and the two callbacks use pageNo to replace or append rows, or to step back after a failed later
 * page.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.BaseFragment;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.WithDrawDepositBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * One tab of 提现明细: the user's withdrawals of a state (0 all, 1 审核中, 2 已到账), page by page.
 */
public class WithDrawDepositDetailFragment extends BaseFragment implements ListPresenter.IList<WithDrawDepositBean> {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rlvList;
    private View emptyLayout;
    private CommonQuickAdapter<WithDrawDepositBean> mAdapter;
    private ListPresenter<WithDrawDepositBean> mPresenter;
    /**
     * Page last requested; shared by the refresh listeners and the list callbacks.
     */
    private int pageNo = 1;

    /**
     * Use this rather than the constructor: initViewsAndEvents reads "status" from the arguments,
     * so the fragment needs them set.
     */
    public static WithDrawDepositDetailFragment getInstance(int index) {
        WithDrawDepositDetailFragment fragment = new WithDrawDepositDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_messsage;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        rlvList = view.findViewById(R.id.rlv_messages_list);
        emptyLayout = view.findViewById(R.id.empty_layout);
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CommonQuickAdapter<WithDrawDepositBean>(R.layout.item_withdraw_record) {
            @Override
            protected void convert(BaseViewHolder holder, WithDrawDepositBean item) {
                // Type 1 reads 提现到微信; any other type reads 提现到支付宝.
                holder.setText(R.id.tv_title, item.getType() == 1 ? "提现到微信" : "提现到支付宝");
                holder.setText(R.id.tv_time, item.getCreate_time());
                // The amount is shown as sent after a minus sign, so "50.00" appears as -50.00.
                holder.setText(R.id.tv_num, "-" + item.getMoney());
                // Only status 2 reads 已到账; every other status reads 审核中.
                holder.setText(R.id.tv_status, item.getStatus() == 2 ? "已到账" : "审核中");
            }
        };
        rlvList.setAdapter(mAdapter);
        mPresenter = new ListPresenter<>(mActivity, Constants.SHOPPING_WITHDRAW_LIST, WithDrawDepositBean.class,
                HttpRequest.params("status", getArguments().getInt("status")), this);
        mPresenter.getList(pageNo);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNo = 1;
            layout.setEnableLoadMore(true);
            // The spinner ends after 1000 ms, whatever the reply.
            layout.finishRefresh(1000);
            mPresenter.getList(pageNo);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNo++;
            layout.finishLoadMore(1000);
            mPresenter.getList(pageNo);
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void getListSuccess(List<WithDrawDepositBean> list, int total) {
        // Fewer than PAGE_SIZE rows marks the last page and stops load more; a full page clears
        // that mark.
        if (list.size() < Constants.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The empty state follows the total, so an empty later page of a nonempty list keeps the
        // rows shown.
        emptyLayout.setVisibility(total == 0 ? View.VISIBLE : View.GONE);
        rlvList.setVisibility(total == 0 ? View.GONE : View.VISIBLE);
        if (pageNo == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getListFail(String msg) {
        // Undoes the load-more step: if page 3 fails, pageNo goes back to 2 and the next load more
        // asks for 3 again.
        if (pageNo > 1) pageNo--;
        toast(msg);
    }
}
