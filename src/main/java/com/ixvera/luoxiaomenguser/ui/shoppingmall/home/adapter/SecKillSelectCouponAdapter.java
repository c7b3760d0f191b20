/*
 * Binds coupons as cards in a pick-or-claim list: the amount, a source label, the name, the expiry
 * date and a claim-state button. The is_receive value picks the card's colors. The flag from the
 * two-argument constructor decides whether the label shows the store name or the platform/store
 * coupon type. The host receives taps on the state button through the child-click callback.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SecKillSelectCouponAdapter extends CommonQuickAdapter<HotMoreProductDetailBean.Coupon_list> {
    /**
     * This is false with the no-argument constructor, so that form of the adapter shows the coupon
     * type.
     */
    private boolean mIsShowStoreName;

    public SecKillSelectCouponAdapter() {
        super(R.layout.item_seckill_select_coupon);
        addChildClickViewIds(R.id.tv_state);
    }

    public SecKillSelectCouponAdapter(boolean isShowStoreName) {
        super(R.layout.item_seckill_select_coupon);
        addChildClickViewIds(R.id.tv_state);
        mIsShowStoreName = isShowStoreName;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotMoreProductDetailBean.Coupon_list item) {
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_price_icon = helper.getView(R.id.tv_price_icon);
        TextView tv_tips = helper.getView(R.id.tv_tips);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_state = helper.getView(R.id.tv_state);
        LinearLayout ll_left = helper.getView(R.id.ll_left);
        int is_receive = item.getIs_receive();//0未领取1已领取
        // A value of 0 gives an orange "立即领取" (claim now) button on a gradient card with white
        // price text. A value of 1 gives a gray "已领取" (claimed) card. Only these two values
        // restyle the row.
        if (is_receive == 0) {
            tv_state.setText("立即领取");
            tv_state.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_state.setBackgroundResource(R.drawable.shape_12radius_ff8900);
            ll_left.setBackgroundResource(R.drawable.shape_linear_gradient_ffa600);
            tv_price.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_price_icon.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_tips.setTextColor(getContext().getResources().getColor(R.color.white));
        } else if (is_receive == 1) {
            tv_state.setText("已领取");
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tv_state.setBackgroundResource(R.drawable.shape_12radius_f6f6f6);
            ll_left.setBackgroundColor(getContext().getResources().getColor(R.color.bg_grey));
            tv_price.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tv_price_icon.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tv_tips.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // When the flag is set, the label shows the store name. Otherwise, store_id 0 gives
        // "平台优惠券" (platform coupon) and any other id gives "店铺优惠券" (store coupon). The name is the
        // title in both cases.
        if (mIsShowStoreName) {
            tv_tips.setText(item.getStore_name());
            tv_title.setText(item.getName());
        } else {
            if (item.getStore_id() == 0) {
                tv_tips.setText("平台优惠券");
            } else {
                tv_tips.setText("店铺优惠券");
            }
            tv_title.setText(item.getName());
        }
        // Appending "" turns the amount into a String, so the text overload of setText is used
        // whatever type getMoney returns.
        tv_price.setText(item.getMoney() + "");
        tv_time.setText("有效期至" + item.getEnd_time());//优惠券过期时间
    }
}
