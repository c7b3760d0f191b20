/*
 * Binds the title, content and creation time of each OrderMessageBean into an item_system_message
 * row. The delete view is registered once, when the adapter is built.
 */
package com.ixvera.luoxiaomenguser.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;

/**
 * System message rows: title, content and time; delete reaches the child-click listener.
 */
public class SystemMessageAdapter extends CommonQuickAdapter<OrderMessageBean> {
    public SystemMessageAdapter() {
        super(R.layout.item_system_message);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMessageBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreate_time());
    }
}
