/*
 * Binds each goods item of one order to an item_cart_confirm_order_shop row: thumbnail, name, spec
 * name, price formatted by ArithUtils.saveSecond, and quantity. Image loading uses the Context
 * passed in by ConfirmOrderAdapter, which creates one of these per order row.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartConfirmOrderBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ConfirmOrderShopAdapter extends CommonQuickAdapter<CartConfirmOrderBean.Goods> {
    /**
     * Context handed in by the creator and used only for image loading.
     */
    private Context mContext;

    public ConfirmOrderShopAdapter(Context mContext) {
        super(R.layout.item_cart_confirm_order_shop);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, CartConfirmOrderBean.Goods goods) {
        ImageView imageView = holder.getView(R.id.riv_pic);
        ImageLoaderUtils.display(mContext, imageView, goods.getGoods_thumb());
        holder.setText(R.id.tv_title, goods.getGoods_name());
        holder.setText(R.id.tv_des, goods.getSku_name());
        holder.setText(R.id.tv_price, ArithUtils.saveSecond(goods.getShop_price()) + "");
        // The quantity is shown with an x prefix. Example: num 3 shows x3.
        holder.setText(R.id.tv_sale_num, "x" + goods.getNum());
    }


}
