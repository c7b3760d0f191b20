package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 点赞消息
 */
public class ThumbUpMessagesActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "点赞消息";
    }
}
