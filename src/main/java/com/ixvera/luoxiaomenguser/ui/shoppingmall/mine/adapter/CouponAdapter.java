/*
 * Draws each coupon; the constructor's flag picks whether tv_state shows the action label or the
 * coupon's state, and tv_state is registered for child clicks in both modes.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CouponBean;

/**
 * 优惠券: in select mode its button picks the coupon (a child click on tv_state); otherwise it
 * shows the coupon's state.
 */
public class CouponAdapter extends CommonQuickAdapter<CouponBean> {
    /**
     * Indexed by coupon status: 0, 1 and 2 read 未使用, 已使用 and 已过期.
     */
    private static final String[] STATES = {"未使用", "已使用", "已过期"};
    private final boolean isSelect;

    public CouponAdapter(boolean isSelect) {
        super(R.layout.item_seckill_select_coupon);
        this.isSelect = isSelect;
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        holder.setText(R.id.tv_price, item.getMoney());
        holder.setText(R.id.tv_title, item.getName());
        // Store id 0 marks a platform coupon; any other id shows the store's name.
        holder.setText(R.id.tv_tips, item.getStore_id() == 0 ? "平台优惠券" : item.getStore_name());
        holder.setText(R.id.tv_time, "满" + item.getMin_money() + "可用 有效期至" + item.getEnd_time());
        holder.setText(R.id.tv_state, isSelect ? "立即使用" : STATES[item.getStatus()]);
        // Only status 0 gets the colored left panel; used and expired coupons are grey in both
        // modes.
        holder.setBackgroundResource(R.id.ll_left, item.getStatus() == 0 ? R.drawable.shape_linear_gradient_ffa600 : R.color.bg_grey);
    }
}
