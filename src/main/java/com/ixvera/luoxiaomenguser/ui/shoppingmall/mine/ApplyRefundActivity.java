package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 申请退款
 */
public class ApplyRefundActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "申请退款";
    }
}
