package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品分类
 */
public class GoodsTypeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品分类";
    }
}
