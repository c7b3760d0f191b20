package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 搜索
 */
public class GoodsSearchActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "搜索";
    }
}
