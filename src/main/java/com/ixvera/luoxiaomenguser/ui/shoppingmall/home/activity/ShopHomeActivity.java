package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 店铺主页
 */
public class ShopHomeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "店铺主页";
    }
}
