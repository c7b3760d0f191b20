package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 平台消息
 */
public class PlatFormMessagesActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "平台消息";
    }
}
