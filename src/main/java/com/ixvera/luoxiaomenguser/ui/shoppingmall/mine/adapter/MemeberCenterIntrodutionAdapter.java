/*
 * Renders member levels as a striped table. The first row acts as the column header, later rows
 * show name, required experience and discount, and the last row drops its bottom divider.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.view.View;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MemberCenterBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MemeberCenterIntrodutionAdapter extends CommonQuickAdapter<MemberCenterBean.Levels> {
    public MemeberCenterIntrodutionAdapter() {
        super(R.layout.item_membercenter_introdution2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberCenterBean.Levels item) {
        // Position 0 is shown as column titles, so the data of the first element in the list is
        // never displayed.
        if (getItemPosition(item) == 0) {
            holder.setText(R.id.tv_left, "等级");
            holder.setText(R.id.tv_middle, "升级条件");
            holder.setText(R.id.tv_right, "商品折扣");
        } else {
            holder.setText(R.id.tv_left, item.getName());
            holder.setText(R.id.tv_middle, "经验值达到" + item.getUpgrade_score());
            // A discount of 0 is shown as the bare value without a percent sign. Any other value
            // gets one, for example 95 gives "95%".
            if (item.getDiscount() == 0) {
                holder.setText(R.id.tv_right, "" + item.getDiscount());
            } else {
                holder.setText(R.id.tv_right, item.getDiscount() + "%");
            }

        }
        // Even positions, the header included, get the tinted background, and odd ones are
        // transparent, which gives alternating stripes.
        if (getItemPosition(item) % 2 == 0) {
            holder.getView(R.id.ll_item).setBackgroundColor(getContext().getResources().getColor(R.color.color_0F9B5D00));
        } else {
            holder.getView(R.id.ll_item).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
        // Only the final row hides its divider, so the table has no trailing line below it.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.getView(R.id.view_bottom).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        }
    }
}
