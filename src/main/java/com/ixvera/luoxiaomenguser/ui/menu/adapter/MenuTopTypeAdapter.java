/*
 * Shows the top row of menu categories, each with its name and an icon loaded from the item's icon
 * value, with a fallback image if that fails; taps on ll_item are reported as child clicks.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.MenuTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MenuTopTypeAdapter extends CommonQuickAdapter<MenuTypeBean> {

    public MenuTopTypeAdapter() {
        super(R.layout.item_menu_top_type);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuTypeBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // An item whose name equals this literal exactly ignores its own icon value and uses
        // ic_menu_type_all as the fallback; any other name, including one with extra spaces, takes
        // the normal branch.
        if ("全部".equals(item.getName())) {
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_type), "", R.mipmap.ic_menu_type_all);
        } else {
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_type), item.getIcon(), R.mipmap.ic_menu_type);
        }
    }
}
