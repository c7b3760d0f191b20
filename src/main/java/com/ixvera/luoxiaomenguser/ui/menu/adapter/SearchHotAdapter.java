/*
 * Renders the hot search list: each row shows a title, a rank badge and a count block that appears
 * only when the item's click value is not empty. The rank comes from the item's current position,
 * so rows are numbered by list order and not by any field of the item. Taps on ll_item are
 * reported as child clicks.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.SearchHotBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.StringUtils;

public class SearchHotAdapter extends CommonQuickAdapter<SearchHotBean> {

    public SearchHotAdapter() {
        super(R.layout.item_search_hot);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvNum = helper.getView(R.id.tv_num);
        // Positions 0 to 2 show a rank image with empty text. From index 3 on, the rank is 1-based
        // text with padding spaces, e.g. index 3 shows " 4 ", and a row reused from the top three
        // drops its image.
        if (getItemPosition(item) == 0) {
            tvNum.setText("");
            tvNum.setBackgroundResource(R.mipmap.ic_search_num_1);
        } else if (getItemPosition(item) == 1) {
            tvNum.setText("");
            tvNum.setBackgroundResource(R.mipmap.ic_search_num_2);
        } else if (getItemPosition(item) == 2) {
            tvNum.setText("");
            tvNum.setBackgroundResource(R.mipmap.ic_search_num_3);
        } else {
            tvNum.setText(" " + (getItemPosition(item) + 1) + " ");
            tvNum.setBackground(null);
        }

        LinearLayout llUp = helper.getView(R.id.ll_up);
        TextView tvUpNum = helper.getView(R.id.tv_up_num);
        // Visibility is set in both branches, so a recycled row that showed a count hides it when
        // this item has none; the click value is shown exactly as given, with no formatting.
        if (!StringUtils.isEmpty(item.getClick())) {
            llUp.setVisibility(View.VISIBLE);
            tvUpNum.setText(item.getClick());
        } else {
            llUp.setVisibility(View.GONE);
        }
    }
}
