/*
 * Shows only the shared plain layout under a title bar that reads 商品详情.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品详情
 */
public class GoodsDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }
}
