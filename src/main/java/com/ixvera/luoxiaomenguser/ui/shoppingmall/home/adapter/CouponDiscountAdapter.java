/*
 * Lists coupons as short tags: a "平台" (platform) or "店铺" (store) label, chosen by store_id, beside
 * the coupon name.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CouponDiscountAdapter extends CommonQuickAdapter<HotMoreProductDetailBean.Coupon_list> {

    public CouponDiscountAdapter() {
        super(R.layout.item_coupon_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotMoreProductDetailBean.Coupon_list item) {
        if (item.getStore_id() == 0){
            helper.setText(R.id.tv_fetch_coupon,"平台");
        }else{
            helper.setText(R.id.tv_fetch_coupon,"店铺"); //0 平台优惠券 其他店铺优惠券
        }
        // Only the name is shown here; the amount, dates and receive state are not used.
        TextView tv_discount = helper.getView(R.id.tv_discount);
        tv_discount.setText(item.getName());
    }
}
