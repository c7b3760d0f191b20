package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 选择售后类型
 */
public class SelectAfterSaleTypeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "选择售后类型";
    }
}
