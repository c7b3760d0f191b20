/*
 * Binds points history rows: remark, time and the change amount, coloured by its sign.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PointsRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class PointsRecordListAdapter extends CommonQuickAdapter<PointsRecordBean> {
    public PointsRecordListAdapter() {
        super(R.layout.item_points_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsRecordBean item) {
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreate_time());

        TextView tvNum = helper.getView(R.id.tv_num);
        // The change amount is a string and is shown exactly as received.
        tvNum.setText(item.getChange_score());
        // Any minus sign marks a deduction: "-50" takes color_333333, while "50" or "+50" takes
        // color_FF0028. Both branches are needed because rows are recycled.
        if (item.getChange_score().contains("-")){
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }else {
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_FF0028));
        }


    }

}
