/*
 * A screen on the plain title-bar base that adds only its title text.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 绑定账号
 */
public class BindActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "绑定账号";
    }
}
