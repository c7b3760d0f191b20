package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的佣金
 */
public class DistributionMoneyActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的佣金";
    }
}
