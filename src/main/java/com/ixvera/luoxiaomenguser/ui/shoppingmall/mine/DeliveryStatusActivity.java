package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 物流详情
 */
public class DeliveryStatusActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "物流详情";
    }
}
