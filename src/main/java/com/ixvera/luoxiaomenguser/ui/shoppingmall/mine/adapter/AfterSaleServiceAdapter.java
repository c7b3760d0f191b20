/*
 * Binds each after-sale request to a row: the order number and the server's status text, then the
 * one goods line's picture, name, spec, price and count, and last the kind of request with its
 * refund. Price and refund pass through ArithUtils.saveSecond before the ¥ sign is added.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AfterSaleBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;

/**
 * One after-sale request in the list: its order, state, goods line and refund.
 */
public class AfterSaleServiceAdapter extends CommonQuickAdapter<AfterSaleBean> {

    public AfterSaleServiceAdapter() {
        super(R.layout.item_after_sale);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleBean item) {
        // Every field of the goods line is read below, so each request must carry its goods.
        MyOrderBean.MyOrderShopBean good = item.getGoods();
        helper.setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_status, item.getStatus_text());
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.riv_pic), good.getGoods_thumb());
        helper.setText(R.id.tv_title, good.getGoods_name());
        helper.setText(R.id.tv_des, good.getSku_name());
        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(good.getShop_price()));
        helper.setText(R.id.tv_sale_num, "x" + good.getNum());
        // Type 2 is labeled 退货退款 and any other type 仅退款, so type 1 shows 仅退款 ¥ and the formatted
        // refund.
        helper.setText(R.id.tv_money, (item.getType() == 2 ? "退货退款 " : "仅退款 ") + "¥" + ArithUtils.saveSecond(item.getRefund_money()));
    }
}
