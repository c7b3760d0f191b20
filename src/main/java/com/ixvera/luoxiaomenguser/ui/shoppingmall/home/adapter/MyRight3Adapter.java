/*
 * Shows goods categories as titled sections, each holding a three-column grid of its
 * subcategories. Tapping a subcategory opens the goods list for its id. The private ContentAdapter
 * fills each grid and is created fresh on every bind.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Goto;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.GoodCategoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyRight3Adapter extends CommonQuickAdapter<GoodCategoryBean> {
    private Context mContext;

    public MyRight3Adapter(Context mContext) {
        super(R.layout.item_title_layout);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCategoryBean item) {
        helper.setText(R.id.tv_title, item.getName());

        RecyclerView rv_content = helper.getView(R.id.rv_content);
        // A new layout manager and adapter are set on each bind, so a recycled section never shows
        // the previous category's children.
        rv_content.setLayoutManager(new GridLayoutManager(mContext, 3));
        ContentAdapter mAdapter = new ContentAdapter(mContext) ;
        rv_content.setAdapter(mAdapter);
        // A null child list leaves the new adapter empty, which gives a title with no grid
        // entries.
        if (item.getChild() == null) {
            return;
        }
        mAdapter.addNewData(item.getChild());
    }

    /**
     * Binds one subcategory cell: a thumbnail with a default image, the name, and a click that
     * opens the goods list.
     */
    private class ContentAdapter extends CommonQuickAdapter<GoodCategoryBean.Child> {
        private Context mContext;
        public ContentAdapter(Context mContext) {
            super(R.layout.item_content3_layout);
            this.mContext = mContext;

        }

        @Override
        protected void convert(BaseViewHolder helper, GoodCategoryBean.Child item) {

            ImageView img_type = helper.getView(R.id.img_type);
            ImageLoaderUtils.display(getContext(), img_type, item.getThumb(), R.mipmap.ic_default_wide);

            helper.setText(R.id.tv_name, item.getName());
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the subcategory id, with an empty string as the second argument.
                    Goto.goGoodsList(mContext, item.getId(), "");
                }
            });

        }
    }
}
