/*
 * Same screen as EvaluateMessagesActivity, differing only in the title 点赞消息.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

/**
 * 描述: 点赞消息
 */
public class ThumbUpMessagesActivity extends EvaluateMessagesActivity {

    @Override
    protected String getActionBarTitle() {
        return "点赞消息";
    }
}
