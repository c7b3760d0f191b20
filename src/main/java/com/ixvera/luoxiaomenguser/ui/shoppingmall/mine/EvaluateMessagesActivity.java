package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 评价消息
 */
public class EvaluateMessagesActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "评价消息";
    }
}
