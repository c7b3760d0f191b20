package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 热销商品
 */
public class HotMoreActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "热销商品";
    }
}
