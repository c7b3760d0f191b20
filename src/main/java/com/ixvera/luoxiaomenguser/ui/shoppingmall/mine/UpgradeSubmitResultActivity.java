/*
 * Inherits everything from PlainTitleActivity and only supplies the action-bar title 提交成功.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 提交成功
 */
public class UpgradeSubmitResultActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "提交成功";
    }
}
