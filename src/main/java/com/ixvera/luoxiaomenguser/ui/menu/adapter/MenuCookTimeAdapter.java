/*
 * Shows cooking time options as tags and styles each one from that item's own isSelector flag. The
 * adapter keeps no selection state of its own. Whoever handles ll_item clicks must change the
 * flags and refresh the rows for the highlight to move.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.CookTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MenuCookTimeAdapter extends CommonQuickAdapter<CookTimeBean.TimesInfo> {

    public MenuCookTimeAdapter() {
        super(R.layout.item_menu_cook_time);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookTimeBean.TimesInfo item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's look: unselected rows use the no-select shape with color_333333, selected
        // rows use the orange shape with color_FF8918.
        if (!item.isSelector()) {
            tvTitle.setBackground(getContext().getResources().getDrawable(R.drawable.shape_feed_no_select));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {
            tvTitle.setBackground(getContext().getResources().getDrawable(R.drawable.shape_select_orange));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_FF8918));
        }
    }
}
