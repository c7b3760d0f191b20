/*
 * Binds points-redemption order records: order number, goods name, quantity, thumbnail, and a
 * status label chosen from the points_redeem_product_status array; the detail button is the only
 * child-click target.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.RedeemRecordBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class RedeemRecordAdapter extends CommonQuickAdapter<RedeemRecordBean> {

    /**
     * Reloaded from resources on every bind, so it only holds the array read for the latest row.
     */
    private String[] status;
    public RedeemRecordAdapter() {
        super(R.layout.item_redeem_record);
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedeemRecordBean item) {
        helper.setText(R.id.tv_number,"订单编号："+item.getOrder_sn());
        helper.setText(R.id.tv_title,item.getGoods_name());
        // A quantity of 2 shows as "x2".
        helper.setText(R.id.tv_num,"x"+item.getNum());

        ImageView ivPic=helper.getView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(getContext(), ivPic, item.getGoods_thumb());

        // The array needs at least four entries, because code -1 reads index 3.
        status = getContext().getResources().getStringArray(R.array.points_redeem_product_status);

        // 状态码对应 points_redeem_product_status 中的文字
        // Codes map to array positions: -1 to 3, 1 to 0, 2 to 1, and both 3 and 4 to 2. Any other
        // code leaves tv_status as it was.
        switch (item.getStatus()) {
            case -1:
                helper.setText(R.id.tv_status,status[3]);
                break;
            case 1:
                helper.setText(R.id.tv_status,status[0]);
                break;
            case 2:
                helper.setText(R.id.tv_status,status[1]);
                break;
            case 3:
            case 4:
                helper.setText(R.id.tv_status,status[2]);
                break;
        }

    }

}
