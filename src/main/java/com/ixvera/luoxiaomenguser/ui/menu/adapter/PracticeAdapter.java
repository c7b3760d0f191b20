/*
 * Shows a recipe's steps in list order, each with a numbered label, the step text and a picture
 * with a default image; taps on the picture are reported as child clicks.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PracticeAdapter extends CommonQuickAdapter<CookDetailBean.StepInfo> {

    public PracticeAdapter() {
        super(R.layout.item_menu_detail_practice);
        addChildClickViewIds(R.id.img_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookDetailBean.StepInfo item) {
        // The step number is the item's current position plus one, so the item at index 2 is
        // labeled with the prefix followed by 3; after a step is inserted or removed, only rebound
        // rows get new numbers.
        helper.setText(R.id.tv_step_num, "步骤" + (getItemPosition(item) + 1))
                .setText(R.id.tv_content, item.getIntro());
        ImageLoaderUtils.display(getContext(), helper.getView(R.id.img_photo), item.getPicture(), R.mipmap.ic_defalt_pic);
    }
}
