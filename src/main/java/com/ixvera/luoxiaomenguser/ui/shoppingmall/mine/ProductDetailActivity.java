package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品详情
 */
public class ProductDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }
}
