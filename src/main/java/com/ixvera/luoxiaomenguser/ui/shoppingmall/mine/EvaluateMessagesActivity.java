/*
 * Reuses OrderMessagesActivity's screen and loading but swaps in an EvaluateMessageAdapter, giving
 * it the inherited msg_type converted to a string.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter.EvaluateMessageAdapter;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;

/**
 * 描述: 评价消息
 */
public class EvaluateMessagesActivity extends OrderMessagesActivity {

    @Override
    protected String getActionBarTitle() {
        return "评价消息";
    }

    @Override
    protected CommonQuickAdapter<OrderMessageBean> createAdapter() {
        return new EvaluateMessageAdapter(String.valueOf(msg_type));
    }
}
