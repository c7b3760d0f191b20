/*
 * Shows past search terms as name tags and reports a tap on tv_name as a child click, so the
 * caller can act on that term.
 */
package com.ixvera.luoxiaomenguser.ui.menu.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.menu.model.SearchHistoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SearchHistoryAdapter extends CommonQuickAdapter<SearchHistoryBean> {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        TextView tvName = helper.findView(R.id.tv_name);
        tvName.setText(item.getName());
    }
}
