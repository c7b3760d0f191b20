package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 售后服务
 */
public class AfterSaleServiceActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "售后服务";
    }
}
