/*
 * Provides the action bar title and relies on PlainTitleActivity for the rest.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 注销账号
 */
public class CancellationActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }
}
