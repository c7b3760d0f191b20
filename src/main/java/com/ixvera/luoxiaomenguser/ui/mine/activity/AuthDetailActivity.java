/*
 * Gives PlainTitleActivity its title; the screen's other behaviour is inherited from it.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 认证详情
 */
public class AuthDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "认证详情";
    }
}
