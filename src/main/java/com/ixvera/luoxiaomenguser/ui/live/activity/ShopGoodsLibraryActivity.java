/*
 * Shows only the shared plain layout under a title bar that reads 店铺商品.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 店铺商品
 */
public class ShopGoodsLibraryActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "店铺商品";
    }
}
