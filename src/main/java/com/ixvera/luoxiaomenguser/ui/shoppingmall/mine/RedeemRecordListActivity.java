package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 兑换记录
 */
public class RedeemRecordListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "兑换记录";
    }
}
