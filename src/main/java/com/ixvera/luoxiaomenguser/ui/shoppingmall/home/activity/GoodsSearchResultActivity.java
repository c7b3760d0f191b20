package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 搜索结果
 */
public class GoodsSearchResultActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "搜索结果";
    }
}
