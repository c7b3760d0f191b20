/*
 * Shows only the shared plain layout under a title bar that reads 我的直播商品.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的直播商品
 */
public class MyLiveGoodsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的直播商品";
    }
}
