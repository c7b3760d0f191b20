package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 确认订单
 */
public class PointProductConfirmOrderActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "确认订单";
    }
}
