/*
 * Binds one product review per row: the avatar, nickname, star rating, text, time and purchased
 * spec, and a nine-grid of the review's photos. Tapping a photo starts EnlargePhotoActivity with
 * the tapped index and the review's full photo list.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentListBean;
import com.ixvera.luoxiaomenguser.widget.CustomRatingBar;
import com.ixvera.luoxiaomenguser.widget.EnlargePhotoActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends CommonQuickAdapter<CommentListBean> {

    /**
     * Context used to start the photo viewer; image loading uses the adapter's own getContext()
     * instead.
     */
    private Context mContext;

    public CommentListAdapter(Context mContext) {
        super(R.layout.item_comment_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.riv_head_view),item.getHead_img(), R.mipmap.ic_default_wide);
        helper.setText(R.id.tv_comment_name, item.getUser_nickname());
        ((CustomRatingBar) helper.getView(R.id.skb_view)).setStar(item.getStar());
        helper.setText(R.id.tv_comment_content_name, item.getContent());
        helper.setText(R.id.tv_comment_time, item.getCreate_time());
        helper.setText(R.id.tv_comment_specs, item.getSku_name());
        NineGridTestLayout iv_ngrid = helper.findView(R.id.ngv_view);
        iv_ngrid.setUrlList(item.getThumb());
        // The listener's photos and views arguments are not used; the list passed on comes from
        // the bound item, so the index must point into item.getThumb().
        iv_ngrid.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> photos, List<View> views) {
                Intent intent = new Intent(mContext,EnlargePhotoActivity.class);
                intent.putExtra(Constants.EXTRA_ENLARGE_INDEX,index);
                // The cast needs getThumb() to return an ArrayList at run time, or it throws
                // ClassCastException.
                intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, (ArrayList<String>) item.getThumb());
                // Android refuses to start an activity from a non-Activity context without a new
                // task, so this flag lets mContext be any context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

        });
    }
}
