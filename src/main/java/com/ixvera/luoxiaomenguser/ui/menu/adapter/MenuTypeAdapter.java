/*
 * Lists categories for choosing a menu type and shows a checked or unchecked mark from each item's
 * isSelector flag. As with the cook time tags, the selection lives in the items, so ll_item click
 * handling must update the flags and refresh the rows.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MenuTypeAdapter extends CommonQuickAdapter<CookTimeBean.CateInfo> {

    public MenuTypeAdapter() {
        super(R.layout.item_menu_type);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookTimeBean.CateInfo item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // Both branches load an image, so a recycled row always has its mark replaced.
        if (item.isSelector()) {
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_selector), R.mipmap.ic_choose_yes);
        } else {
            ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_selector), R.mipmap.ic_choose_no);
        }
    }
}
