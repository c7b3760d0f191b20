/*
 * Renders one reply under a comment with its author, time, text and an avatar that falls back to a
 * default header image. It shows the delete icon only when the logged-in user wrote the reply.
 * Taps on the reply body and on the delete icon are registered as child clicks, which
 * CommentAdapter forwards to its listener.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.model.UserInfo;
import com.ixvera.luoxiaomenguser.ui.menu.model.ReplyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class CommentReplyAdapter extends CommonQuickAdapter<ReplyBean> {
    public CommentReplyAdapter() {
        super(R.layout.item_detail_comment_reply);
        addChildClickViewIds(R.id.ll_reply_comment, R.id.img_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        helper.setText(R.id.tv_name, item.getUserNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_title, item.getContent());
        ImageLoaderUtils.displayfit(getContext(), helper.getView(R.id.img_thumb), item.getHeadImg(), R.mipmap.ic_default_header);
        UserInfo userInfo = AccountManger.getInstance(getContext()).getUserInfo();
        // The delete icon is hidden when nobody is logged in or the ids differ; both branches set
        // visibility so a recycled row is reset.
        if (userInfo != null && userInfo.id.equals(item.getUserId())) {
            helper.setGone(R.id.img_delete, false);
        } else {
            helper.setGone(R.id.img_delete, true);
        }
    }
}
