/*
 * Binds one commander level per row as a single sentence of its name and rebate percentage.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CommanderLevel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MemeberCenterAdapter extends CommonQuickAdapter<CommanderLevel> {
    public MemeberCenterAdapter() {
        super(R.layout.item_membercenter_introdution);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommanderLevel item) {
        // For example, a level named A with direct 10 reads "A可拿10%的返佣".
        holder.setText(R.id.tv_introdution, item.getName() + "可拿" + item.getDirect() + "%的返佣");
    }
}
