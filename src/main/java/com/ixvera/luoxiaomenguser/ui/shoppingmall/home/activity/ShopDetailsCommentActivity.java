package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品评价
 */
public class ShopDetailsCommentActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品评价";
    }
}
