/*
 * Binds the goods lines nested inside each order card of MyOrderAdapter: thumbnail, name,
 * quantity, price and SKU text, and makes the whole line open the order it belongs to.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyOrderShopAdapter extends CommonQuickAdapter<MyOrderBean.MyOrderShopBean> {


    /**
     * Used both for image loading and for starting the detail screen from the click handler.
     */
    private Context mContext;


    public MyOrderShopAdapter(Context context) {
        super(R.layout.item_myorder_shopitem);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.MyOrderShopBean item) {

        ImageView image = helper.getView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(mContext, image, item.getGoods_thumb());
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_sale_num, "x" + item.getNum());

        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        helper.setText(R.id.tv_des, item.getSku_name());
        // The click is handled here with a direct listener rather than a child-click id; it is
        // replaced on each bind and captures the current item, so a recycled line opens the order
        // it now shows.
        helper.<LinearLayout>getView(R.id.ll_shopitem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单详情
                Goto.goMyOrderDetail(mContext, item.getOrder_sn());
            }
        });
    }

}
