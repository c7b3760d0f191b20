/*
 * Sets only its action-bar title, 绑定手机号; the rest of the screen comes from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.login;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 绑定手机号
 */
public class BindPhoneActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "绑定手机号";
    }
}
