package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 订单消息
 */
public class OrderMessagesActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "订单消息";
    }
}
