/*
 * Binds the left-hand category column of MyProductsLeftBean entries, showing the indicator image
 * and bold name only for an entry whose select flag is set.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyProductsLeftBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MyProductsLeftAdapter extends CommonQuickAdapter<MyProductsLeftBean> {
    private Context context ;

    public MyProductsLeftAdapter(Context context) {
        super(R.layout.item_myproducts_left);
        // Row taps go to the host's child-click listener; selection lives in each bean's flag, so
        // the host updates the flags and refreshes for a change to appear.
        addChildClickViewIds(R.id.ll_item);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProductsLeftBean item) {
        ImageView imageView = helper.getView(R.id.iv_left);
        TextView textView = helper.getView(R.id.tv_name);
            textView.setText(item.getName());
        // Both branches set visibility and typeface, since a recycled row may carry the other
        // state; INVISIBLE keeps the indicator's space so names do not shift.
        if (item.isSelect()){
            imageView.setVisibility(View.VISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            imageView.setVisibility(View.INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
