/*
 * Binds each shop category to one row of the shop home category list by setting its name and
 * loading its thumbnail, passing a wide default image resource to the loader.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShopHomeDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ShopHomeAdapter extends CommonQuickAdapter<ShopHomeDetailBean.Category> {
    public ShopHomeAdapter() {
        super(R.layout.item_shop_home_type);
        // Taps on ll_item reach the owner through the item-child click listener, not the plain
        // item click listener.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeDetailBean.Category item) {
        helper.setText(R.id.tv_type_name, item.getName());
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_type), item.getThumb(), R.mipmap.ic_default_wide);
    }
}
