/*
 * Binds platform announcements as rows of image, title, synopsis and update time; it registers no
 * child-click targets, so only item-level clicks from the host can act on a row.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.widget.ImageView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.PlatformMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PlatformMessageAdapter extends CommonQuickAdapter<PlatformMessageBean> {
    public PlatformMessageAdapter() {
        super(R.layout.item_platform_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformMessageBean item) {
        // The image loads with the adapter's own context, which is why the constructor takes none.
        ImageView ivHead = helper.getView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(getContext(), ivHead, item.getImg_url());
        helper.setText(R.id.tv_tile, item.getTitle());
        helper.setText(R.id.tv_content, item.getSynopsis());
        helper.setText(R.id.tv_time, item.getUpdate_time());
    }
}
