/*
 * Binds one favourited shop per row: logo, store name and follower count. The cancel button and
 * the whole item are click targets for the host.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class FavoriteShopAdapter extends CommonQuickAdapter<FavoriteShopBean> {
    private Context context;
    public FavoriteShopAdapter(Context context) {
        super(R.layout.item_favorite_shop_record);
        addChildClickViewIds(R.id.tv_cancel_favorite,R.id.ll_item);
        // The context is stored, but binding loads the logo through the adapter's own
        // getContext().
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoriteShopBean item) {
        ImageLoaderUtils.display(getContext(), holder.getView(R.id.riv_pic), item.getStore_logo());
        holder.setText(R.id.tv_name, item.getStore_name());
        // The follower count is appended to a fixed suffix, for example 35 gives "35人关注".
        holder.setText(R.id.tv_guanzhu, item.getCollection() + "人关注");
    }
}
