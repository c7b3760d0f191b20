package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 兑换详情
 */
public class RedeemRecordDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "兑换详情";
    }
}
