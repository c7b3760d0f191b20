package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的团队
 */
public class MyTeamActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的团队";
    }
}
