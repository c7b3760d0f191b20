/*
 * Shows the home-page flash-sale time slots, where each slot's active flag picks one of two looks.
 * An active value of 1 gives white time text and a red "抢购中" (selling now) label on a white
 * background. Any other value dims both texts and shows "即将开始" (starting soon) on a transparent
 * background.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShoppingHomeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MiaoshaTimeAdapter extends CommonQuickAdapter<ShoppingHomeBean.TimeSlice> {
    public MiaoshaTimeAdapter() {
        super(R.layout.item_miaosha_time);
        // The host receives taps on the whole slot through the child-click callback.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingHomeBean.TimeSlice item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_statue = helper.getView(R.id.tv_statue);
        tv_time.setText(item.getStart_date());
        // Both branches set every color and background, so a recycled view never keeps the other
        // state's look.
        if (1 == item.getActive()) {
            tv_time.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_statue.setText("抢购中");
            tv_statue.setTextColor(getContext().getResources().getColor(R.color.color_FF0028));
            tv_statue.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16radius_white));
        } else {
            tv_time.setTextColor(getContext().getResources().getColor(R.color.color_white_72));
            tv_statue.setText("即将开始");
            tv_statue.setTextColor(getContext().getResources().getColor(R.color.color_white_72));
            tv_statue.setBackground(getContext().getResources().getDrawable(R.drawable.shape_16radius_tran));
        }
    }


}
