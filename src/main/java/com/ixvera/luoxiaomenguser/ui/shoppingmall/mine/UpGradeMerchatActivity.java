/*
 * A PlainTitleActivity whose only own behavior is the action-bar title 升级商家.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 升级商家
 */
public class UpGradeMerchatActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "升级商家";
    }
}
