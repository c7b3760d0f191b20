/*
 * Binds order notifications: store name, title, time, message body and a thumbnail, with the
 * delete button and the left area as child-click targets.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class OrderMessageAdapter extends CommonQuickAdapter<OrderMessageBean> {
    public OrderMessageAdapter() {
        super(R.layout.item_order_message);
        addChildClickViewIds(R.id.tv_delete, R.id.ll_left);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageBean item) {
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        helper.setText(R.id.tv_status, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // The two-character sequence backslash-n in the content becomes a real line break, so a
        // received "paid\nshipped" displays on two lines.
        helper.setText(R.id.tv_content, item.getContent().replace("\\n","\n"));

        ImageView ivHead = helper.getView(R.id.riv_pic);
        //头像
        ImageLoaderUtils.display(getContext(), ivHead, item.getThumb());

    }

}
