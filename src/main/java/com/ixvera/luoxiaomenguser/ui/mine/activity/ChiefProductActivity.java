/*
 * Names the action bar title; PlainTitleActivity supplies all other screen behaviour.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 商品库
 */
public class ChiefProductActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "商品库";
    }
}
