package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品详情
 */
public class SecKillProductDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }
}
