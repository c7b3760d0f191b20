package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 支付密码
 */
public class PayPasswordActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "支付密码";
    }
}
