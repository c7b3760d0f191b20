/*
 * Shows a refreshable list of the user's points changes, fetched from the points record endpoint
 * with no extra parameters and drawn by PointsRecordListAdapter.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.PointsRecordListAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRecordBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 积分明细
 */
public class PointsRecordListActivity extends RefreshListActivity<PointsRecordBean> {

    @Override
    protected String getActionBarTitle() {
        return "积分明细";
    }

    @Override
    protected CommonQuickAdapter<PointsRecordBean> createAdapter() {
        return new PointsRecordListAdapter();
    }

    @Override
    protected ListPresenter<PointsRecordBean> createPresenter() {
        // No filter parameters are sent, so every request for this list is the same.
        return new ListPresenter<>(mActivity, Constants.SHOPPING_MINE_POINTS_RECORD, PointsRecordBean.class, HttpRequest.params(), this);
    }
}
