package com.ixvera.luoxiaomenguser.ui.live.adapter;

import android.content.Context;

import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter.CommentListAdapter;

/**
 * The goods page's latest reviews, in the rows of the review list.
 */
public class GoodCommentAdapter extends CommentListAdapter {

    public GoodCommentAdapter(Context mContext) {
        super(mContext);
    }
}
