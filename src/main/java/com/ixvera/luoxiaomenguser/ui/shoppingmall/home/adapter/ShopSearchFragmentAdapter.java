/*
 * Fills each row of the shop search results with the store logo, store name and collect count.
 * Both the row and its shop button report child clicks, so the owner tells them apart by view id.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SearchResultShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ShopSearchFragmentAdapter extends CommonQuickAdapter<SearchResultShopBean> {

    public ShopSearchFragmentAdapter() {
        super(R.layout.item_shop_search);
        addChildClickViewIds(R.id.ll_item, R.id.tv_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultShopBean item) {
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_header), item.getStore_logo());
        helper.setText(R.id.tv_name, item.getStore_name());
        // The count is followed by a Chinese suffix, so a collect value of 12 shows as 12人收藏.
        helper.setText(R.id.tv_collection_num, item.getCollect() + "人收藏");
    }
}
