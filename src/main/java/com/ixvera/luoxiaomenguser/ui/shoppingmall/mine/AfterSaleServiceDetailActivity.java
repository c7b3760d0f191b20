package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 售后详情
 */
public class AfterSaleServiceDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "售后详情";
    }
}
