/*
 * Shows a refreshable list of the user's redeemed orders; a row's 查看详情 opens that order's detail
 * by its order number.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.RedeemRecordAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.RedeemRecordBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 兑换记录; 查看详情 opens the redeemed order.
 */
public class RedeemRecordListActivity extends RefreshListActivity<RedeemRecordBean> {

    @Override
    protected String getActionBarTitle() {
        return "兑换记录";
    }

    @Override
    protected CommonQuickAdapter<RedeemRecordBean> createAdapter() {
        RedeemRecordAdapter redeemRecordAdapter = new RedeemRecordAdapter();
        // order_sn is read from the adapter's current data at the tapped position. The view id is
        // not checked, so any child view registered for clicks opens the detail.
        redeemRecordAdapter.setOnItemChildClickListener((a, view, position) ->
                Goto.goRedeemRecordDetail(mActivity, redeemRecordAdapter.getData().get(position).getOrder_sn()));
        return redeemRecordAdapter;
    }

    @Override
    protected ListPresenter<RedeemRecordBean> createPresenter() {
        // No parameters of its own are sent with the list request.
        return new ListPresenter<>(mActivity, Constants.SHOPPING_MINE_REDEEM_LIST, RedeemRecordBean.class, HttpRequest.params(), this);
    }
}
