/*
 * Renders each top navigation entry of the shopping home page as a name plus an icon, and reports
 * taps on the row as child clicks.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShoppingHomeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ShopTopTypeAdapter extends CommonQuickAdapter<ShoppingHomeBean.Nav> {
    public ShopTopTypeAdapter() {
        super(R.layout.item_menu_top_type);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingHomeBean.Nav item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // The entry named 全部 is matched by its text and gets the fixed ic_menu_type_all resource
        // instead of its thumb. Every other entry loads its own thumb with the wide default
        // resource.
        if ("全部".equals(item.getName())){
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_type),"", R.mipmap.ic_menu_type_all);

        }else{
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_type), item.getThumb(), R.mipmap.ic_default_wide);

        }
    }
}
