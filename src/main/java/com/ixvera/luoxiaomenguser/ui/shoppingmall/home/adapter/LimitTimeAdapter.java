/*
 * Shows flash-sale time slots with their status text and highlights the slot whose position equals
 * mPosition. refresh moves the highlight and redraws all slots.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillTimesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LimitTimeAdapter extends CommonQuickAdapter<SecKillTimesBean> {

    /**
     * Index of the highlighted slot. It starts at 0, so the first slot is highlighted until
     * refresh is called.
     */
    private int mPosition;

    public LimitTimeAdapter() {
        super(R.layout.item_limit_time);
        addChildClickViewIds(R.id.ll_item);
    }

    public void refresh(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillTimesBean item) {
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        TextView tv_content = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_time, item.getStart_date());
        // An active value of 1 shows "抢购中" (selling now); any other value shows "即将开始" (starting
        // soon).
        if (1==item.getActive()){
            tv_content.setText("抢购中");
        }else {
            tv_content.setText("即将开始");
        }

        if (getItemPosition(item) == mPosition) {
            ll_item.setBackgroundResource(R.mipmap.ic_limit_time_bg);
        } else {
            ll_item.setBackgroundResource(R.drawable.shape_333);
        }
    }


}
