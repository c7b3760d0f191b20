/*
 * Binds each goods line of an order detail: thumbnail, name, SKU text, price with a yuan sign,
 * quantity, and an after-sale button that is shown or hidden per item.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyOrderDetailGoodAdapter extends CommonQuickAdapter<MyOrderBean.MyOrderShopBean> {
    private Context mContext;

    public MyOrderDetailGoodAdapter(Context context) {
        super(R.layout.item_myorder_detail);
        this.mContext = context;
        // The after-sale button is the only child-click target, so taps on it reach the host's
        // child-click listener with the row position.
        addChildClickViewIds(R.id.tv_apply_aftersale);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.MyOrderShopBean item) {
        ImageView image = helper.getView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(mContext, image, item.getGoods_thumb());
        helper.setText(R.id.tv_title,item.getGoods_name());
        helper.setText(R.id.tv_des,item.getSku_name());

        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        helper.setText(R.id.tv_sale_num, "x" + item.getNum());

        //是否不可退货
        if (1==item.getNonrefundable()){
            // Only a nonrefundable flag of exactly 1 hides the button; any other value, including
            // 0, shows it, and the else branch restores visibility on recycled rows.
            helper.getView(R.id.tv_apply_aftersale).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_apply_aftersale).setVisibility(View.VISIBLE);
        }
    }

}
