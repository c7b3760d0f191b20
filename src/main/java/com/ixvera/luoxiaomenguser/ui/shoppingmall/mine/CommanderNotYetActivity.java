package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 成为团长
 */
public class CommanderNotYetActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "成为团长";
    }
}
