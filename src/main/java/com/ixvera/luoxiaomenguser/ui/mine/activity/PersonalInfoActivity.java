/*
 * Shows a plain titled screen whose action bar reads 个人主页, with no other behaviour.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 个人主页
 */
public class PersonalInfoActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "个人主页";
    }
}
