/*
 * Sets the action bar title; all other behaviour comes from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 意见反馈
 */
public class FeedbackActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "意见反馈";
    }
}
