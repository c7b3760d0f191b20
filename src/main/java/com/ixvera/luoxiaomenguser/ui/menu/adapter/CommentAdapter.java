/*
 * Renders one comment row with its author, time, text and avatar, a delete icon shown only on the
 * logged-in user's own comments, and at most one inline reply. Each bind builds a fresh
 * CommentReplyAdapter for the nested list and forwards its child clicks to the OnCommentReplyView
 * given through setListener. The "more" link opens the full reply list using the id and type
 * passed to the constructor.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.AccountManger;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.model.UserInfo;
import com.ixvera.luoxiaomenguser.ui.menu.model.CommentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class CommentAdapter extends CommonQuickAdapter<CommentBean.DataInfo> {
    /**
     * Passed on to the all-replies screen; when it is empty, the more link does nothing.
     */
    private String id;
    private String type;

    public CommentAdapter(String id, String type) {
        super(R.layout.item_detail_comment);
        this.id = id;
        this.type = type;
        // These child views report their clicks to whatever item child click listener the caller
        // sets on this adapter.
        addChildClickViewIds(R.id.tv_more, R.id.ll_comment, R.id.img_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataInfo item) {
        helper.setText(R.id.tv_name, item.getUserNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_title, item.getContent());
        ImageLoaderUtils.displayfit(getContext(), helper.getView(R.id.img_thumb), item.getHeadImg(), R.mipmap.ic_default_header);
        UserInfo userInfo = AccountManger.getInstance(getContext()).getUserInfo();
        // The delete icon is visible only when a user is logged in and that user's id equals the
        // comment's user id; otherwise it is hidden.
        if (userInfo != null && userInfo.id.equals(item.getUserId())) {
            helper.setGone(R.id.img_delete, false);
        } else {
            helper.setGone(R.id.img_delete, true);
        }
        // A new reply adapter is made on every bind, so a recycled row never shows replies left
        // over from the comment it showed before.
        CommentReplyAdapter replyAdapter = new CommentReplyAdapter();
        if (item.getReplayList() == null || item.getReplayList().size() <= 0) {
            helper.setGone(R.id.ll_reply, true);
        } else {
            helper.setGone(R.id.ll_reply, false);
            RecyclerView rvCommentContent = helper.getView(R.id.rv_comment_content);
            rvCommentContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvCommentContent.setAdapter(replyAdapter);
            // The position is within the reply adapter, which holds only the first reply, so it
            // indexes the same element of item.getReplayList().
            replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The commentReplyView field is read at click time, so setListener must
                        // have been called before a reply is tapped.
                        commentReplyView.deleteCommentListener(item.getReplayList().get(position).getAid());
                        break;
                    case R.id.ll_reply_comment:
                        commentReplyView.commentReplyListener(item, position);
                        break;
                }
            });
            // Only the first reply is shown inline; the rest open via "more"
            if (item.getReplayList().size() > 1) {
                helper.setGone(R.id.tv_more, false);
                replyAdapter.addNewData(item.getReplayList().subList(0, 1));
            } else {
                helper.setGone(R.id.tv_more, true);
                replyAdapter.addNewData(item.getReplayList());
            }
        }
        // The listener is replaced on every bind, even when tv_more is hidden, so it always
        // captures this row's item and not a recycled one's.
        TextView tvMore = helper.getView(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(id))
                    Goto.goVideoAllReply(getContext(), id, type, item);
            }
        });
    }

    public void setListener(OnCommentReplyView commentReplyView) {
        this.commentReplyView = commentReplyView;
    }

    private OnCommentReplyView commentReplyView;

    /**
     * Callbacks for nested reply rows: the reply tap passes the parent comment and the reply's
     * position, and the delete tap passes the reply's aid.
     */
    public interface OnCommentReplyView {
        void commentReplyListener(CommentBean.DataInfo info, int position);

        void deleteCommentListener(String replyAid);
    }
}
