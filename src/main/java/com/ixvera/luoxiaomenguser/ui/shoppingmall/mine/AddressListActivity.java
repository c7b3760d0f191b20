package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 收货地址
 */
public class AddressListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "收货地址";
    }
}
