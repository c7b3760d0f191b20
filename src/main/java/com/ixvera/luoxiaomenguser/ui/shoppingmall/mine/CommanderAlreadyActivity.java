package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 团长中心
 */
public class CommanderAlreadyActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "团长中心";
    }
}
