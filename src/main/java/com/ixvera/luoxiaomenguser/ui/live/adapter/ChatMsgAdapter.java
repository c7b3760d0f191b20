package com.ixvera.luoxiaomenguser.ui.live.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.live.model.ChatMsg;

/**
 * The live room's chat lines: the sender's name (none for the room's notices) and the text.
 */
public class ChatMsgAdapter extends CommonQuickAdapter<ChatMsg> {

    public ChatMsgAdapter() {
        super(R.layout.item_chat_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsg item) {
        helper.setText(R.id.tv_name, item.getName() + "：").setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_name, TextUtils.isEmpty(item.getName()));
    }
}
