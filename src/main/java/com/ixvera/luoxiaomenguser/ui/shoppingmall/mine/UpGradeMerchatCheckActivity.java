/*
 * A PlainTitleActivity that only sets the action-bar title 审核中; everything else is inherited.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 审核中
 */
public class UpGradeMerchatCheckActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "审核中";
    }
}
