/*
 * Returns its title text and leaves everything else to PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的邀请码
 */
public class MyInvitationCodeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的邀请码";
    }
}
