/*
 * A RefreshListActivity of distribution orders. This class supplies only the title, a
 * DistributionOrderAdapter and a ListPresenter that requests SHOPPING_DISTRIBUTION_ORDER with no
 * extra parameters and parses the rows into DistributionOrderBean. All loading behaviour comes
 * from RefreshListActivity.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.DistributionOrderAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.DistributionOrderBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter.ListPresenter;

/**
 * 描述: 分销订单
 */
public class DistributionOrdersActivity extends RefreshListActivity<DistributionOrderBean> {

    @Override
    protected String getActionBarTitle() {
        return "分销订单";
    }

    @Override
    protected CommonQuickAdapter<DistributionOrderBean> createAdapter() {
        return new DistributionOrderAdapter();
    }

    @Override
    protected ListPresenter<DistributionOrderBean> createPresenter() {
        return new ListPresenter<>(mActivity, Constants.SHOPPING_DISTRIBUTION_ORDER, DistributionOrderBean.class, HttpRequest.params(), this);
    }
}
