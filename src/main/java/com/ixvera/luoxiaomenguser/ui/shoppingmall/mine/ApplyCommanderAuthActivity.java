/*
 * Supplies only the action bar title; PlainTitleActivity provides the rest of this screen.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 团长认证
 */
public class ApplyCommanderAuthActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "团长认证";
    }
}
