/*
 * Supplies the title text; PlainTitleActivity provides layout and behaviour.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 反馈类型
 */
public class FeedbackTypeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "反馈类型";
    }
}
