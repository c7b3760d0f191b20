package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 分销订单
 */
public class DistributionOrdersActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "分销订单";
    }
}
