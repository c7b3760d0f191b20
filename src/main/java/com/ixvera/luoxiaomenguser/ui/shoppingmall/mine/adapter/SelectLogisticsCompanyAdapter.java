/*
 * Binds logistics company choices as rows of name and a selected or unselected check image, with
 * the whole row as the child-click target.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SelectLogisticsCompanyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectLogisticsCompanyAdapter extends CommonQuickAdapter<SelectLogisticsCompanyBean> {


    public SelectLogisticsCompanyAdapter() {
        super(R.layout.item_select_logistics_company);

        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLogisticsCompanyBean item) {
        helper.setText(R.id.tv_type_name,item.getName());

        // The bean's select flag alone picks the image; both branches set it because recycled rows
        // may show the other state, and the host must update flags and refresh to move the check.
        if (item.isSelect()){
            helper.setImageResource(R.id.img_selector,R.mipmap.ic_choose_yes);
        }else {
            helper.setImageResource(R.id.img_selector,R.mipmap.ic_choose_no);
        }
    }

}
