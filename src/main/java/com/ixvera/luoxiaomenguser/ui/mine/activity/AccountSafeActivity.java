/*
 * Only supplies its action bar title and inherits the rest from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 账号与安全
 */
public class AccountSafeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "账号与安全";
    }
}
