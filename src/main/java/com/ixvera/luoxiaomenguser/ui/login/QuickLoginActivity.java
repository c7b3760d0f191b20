package com.ixvera.luoxiaomenguser.ui.login;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 登录
 */
public class QuickLoginActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "登录";
    }
}
