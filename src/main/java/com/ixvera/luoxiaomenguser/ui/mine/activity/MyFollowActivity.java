/*
 * Sets its title; layout and behaviour come from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的关注
 */
public class MyFollowActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的关注";
    }
}
