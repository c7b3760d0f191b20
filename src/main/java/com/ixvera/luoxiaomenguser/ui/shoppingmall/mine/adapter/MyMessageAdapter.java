/*
 * Binds one message category per row: title, latest content, time, an unread dot and an icon. The
 * whole item accepts both clicks and long clicks for the host.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyMessageItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMessageAdapter extends CommonQuickAdapter<MyMessageItemBean> {

    public MyMessageAdapter() {
        super(R.layout.item_my_message);
        addChildClickViewIds(R.id.ll_item);
        addChildLongClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyMessageItemBean item) {
        holder.setText(R.id.tv_message_title, item.getTitle());
        holder.setText(R.id.tv_message, item.getContent());
        holder.setText(R.id.tv_message_time, item.getTime());
        TextView tvRedPoint = holder.getView(R.id.tv_red_point);
        // The red dot appears only when the unread count is above zero.
        if (item.getNum() > 0) tvRedPoint.setVisibility(View.VISIBLE);
        else tvRedPoint.setVisibility(View.GONE);
        CircleImageView ivIcon = holder.getView(R.id.riv_pic);
        // A positive category_id always shows the platform icon, whatever the message type.
        if (item.getCategory_id() > 0) {
            ivIcon.setImageResource(R.mipmap.ic_message_platform);
        } else {
            // With no category, types 1 to 4 pick local icons for system, order, evaluation and
            // like messages.
            if(1 == item.getMsg_type()){
                ivIcon.setImageResource(R.mipmap.ic_message_system);
            }else if(2 == item.getMsg_type()){
                ivIcon.setImageResource(R.mipmap.ic_message_order);
            }else if(3 == item.getMsg_type()){
                ivIcon.setImageResource(R.mipmap.ic_message_evaluate);
            }else if(4 == item.getMsg_type()){
                ivIcon.setImageResource(R.mipmap.ic_message_thumbup);
            }else{
                // Any other message type loads the item's own thumbnail URL into the round image
                // view.
                ImageLoaderUtils.display(getContext(), holder.getView(R.id.riv_pic), item.getThumb());
            }
        }
    }
}
