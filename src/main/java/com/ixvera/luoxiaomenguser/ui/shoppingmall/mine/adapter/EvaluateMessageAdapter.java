/*
 * Binds one evaluation message per row: content, title, creation time and a thumbnail. The
 * thumbnail falls back to the default header image.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class EvaluateMessageAdapter extends CommonQuickAdapter<OrderMessageBean> {
    private String type;

    /**
     * The delete button and the left area are registered as child click targets, so the host's
     * item-child click listener receives taps on them. The type argument is only stored here.
     */
    public EvaluateMessageAdapter(String type) {
        super(R.layout.item_evaluate_message);
        this.type = type;
        addChildClickViewIds(R.id.tv_delete,R.id.ll_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMessageBean item) {
        holder.setText(R.id.tv_message, item.getContent());
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time,item.getCreate_time());
        // The default header resource is passed so a row with a missing or failed thumbnail still
        // shows an image.
        ImageLoaderUtils.display(getContext(), holder.getView(R.id.riv_pic), item.getThumb(),R.mipmap.ic_default_header);
    }
}
