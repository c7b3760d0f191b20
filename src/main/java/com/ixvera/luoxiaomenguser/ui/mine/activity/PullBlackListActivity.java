/*
 * Shows a plain titled screen whose action bar reads 黑名单管理, and nothing more.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 黑名单管理
 */
public class PullBlackListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "黑名单管理";
    }
}
