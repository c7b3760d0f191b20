/*
 * Lists a recipe's ingredients, one row per goods entry, putting the goods name in tv_name and the
 * unit text in tv_number; no child clicks are registered.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MaterialsUsedAdapter extends CommonQuickAdapter<CookDetailBean.GoodsInfo>{

    public MaterialsUsedAdapter() {
        super(R.layout.item_menu_detail_materials);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookDetailBean.GoodsInfo item) {
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_number, item.getUnit());
    }
}
