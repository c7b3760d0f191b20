/*
 * Only returns its title and leaves the rest of the screen to PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 反馈记录
 */
public class FeedbackRecordsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "反馈记录";
    }
}
