/*
 * Shows review filter tabs as a single-choice row. Each tab's selected flag drives both its
 * selected state and its text color, and setSelectState moves the selection.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentStateBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CommentStateAdapter extends CommonQuickAdapter<CommentStateBean> {
    private Context mContext;

    public CommentStateAdapter(Context mContext) {
        super(R.layout.item_comment_state);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentStateBean item) {
        TextView tvCommentState = helper.findView(R.id.tv_comment_state);
        tvCommentState.setSelected(item.isSelect());
        tvCommentState.setText(item.getName());
        if (item.isSelect()){
            tvCommentState.setTextColor(mContext.getResources().getColor(R.color.theme));
        }else{
            tvCommentState.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Clears the flag on every item and then sets it on one, so exactly one tab is selected
     * afterwards. Position must lie inside the data, or get throws. A full redraw is used because
     * both the old tab and the new tab change.
     */
    public void setSelectState(int position){
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
