package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的商品
 */
public class MyProductsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的商品";
    }
}
