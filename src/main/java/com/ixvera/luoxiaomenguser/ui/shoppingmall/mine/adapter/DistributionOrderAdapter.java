/*
 * Binds one distribution order per row: the order number, the buyer's nickname and avatar, and an
 * optional remark. It maps the numeric type to a level label and the numeric status to a
 * commission state. The fee line is shown or hidden depending on that status.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.DistributionOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class DistributionOrderAdapter extends CommonQuickAdapter<DistributionOrderBean> {
    public DistributionOrderAdapter() {
        super(R.layout.item_distribution_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistributionOrderBean item) {
        // The order number gets a fixed label prefix. The remark row below is hidden when the
        // remark is empty, so rows without one take no space.
        holder.setText(R.id.tv_order_number, "订单编号：" + item.getOrder_sn());
        holder.setText(R.id.tv_name, item.getUser_nickname());
        ImageLoaderUtils.display(getContext(), holder.getView(R.id.riv_pic), item.getHead_img());
        if (!StringUtils.isEmpty(item.getRemark())) {
            holder.setText(R.id.tv_remark, item.getRemark());
            holder.setGone(R.id.tv_remark, false);
        } else {
            holder.setGone(R.id.tv_remark, true);
        }
        TextView tvLevel = holder.getView(R.id.tv_level);
        // Types 1 to 5 each map to one label. Any other value sets no text on the level view.
        if (1 == item.getType()) {
            tvLevel.setText("一级");
        } else if (2 == item.getType()) {
            tvLevel.setText("二级");
        } else if (3 == item.getType()) {
            tvLevel.setText("下级升级团长");
        } else if (4 == item.getType()) {
            tvLevel.setText("直播带货");
        } else if(5 == item.getType()) {
            tvLevel.setText("橱窗带货");
        }
        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        // Status 0 shows an estimated commission, for example a commission_price of 12.5 gives
        // "预计佣金12.5元". Status 1 shows the paid commission, and status 2 marks the order refunded
        // and hides the fee line. Any other value, negative ones included, is treated as
        // completed, also with no fee line.
        if (item.getStatus() == 0) {
            tvOrderStatus.setText("未分佣");
            holder.setText(R.id.tv_fees, "预计佣金" + item.getCommission_price() + "元");
            holder.setGone(R.id.tv_fees, false);
        } else if (1 == item.getStatus()) {
            tvOrderStatus.setText("已分佣");
            holder.setText(R.id.tv_fees, "佣金" + item.getCommission_price() + "元");
            holder.setGone(R.id.tv_fees, false);
        } else if (2 == item.getStatus()) {
            holder.setGone(R.id.tv_fees, true);
            tvOrderStatus.setText("已退款");
        } else {
            holder.setGone(R.id.tv_fees, true);
            tvOrderStatus.setText("已完成");
        }
    }
}
