/*
 * Shows a plain titled screen whose action bar reads 设置, with no other behaviour.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 设置
 */
public class SettingActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "设置";
    }
}
