/*
 * Binds product cards with name, units sold, current price, a struck-through market price and a
 * thumbnail that falls back to a wide default image. A delete icon appears on every card while the
 * delete-mode flag is on. The flag is shared by all rows and is read at bind time.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyProductsLeftBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MyProductsRightAdapter extends CommonQuickAdapter<MyProductsLeftBean.MyProductsRightBean> {
    private Context context;

    /**
     * Only rows bound after this call see the new value; the caller must refresh the list for
     * visible cards to gain or lose the delete icon.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    private boolean isShowDelete;

    public MyProductsRightAdapter(Context context) {
        super(R.layout.item_myproducts_right);
        this.context = context;
        addChildClickViewIds(R.id.iv_delete, R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProductsLeftBean.MyProductsRightBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_sale_num, "售出" + item.getSales_sum() + "件");
        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        ImageView image = helper.getView(R.id.riv_pic);
        //设置图片
        ImageLoaderUtils.display(context, image, item.getThumb(), R.mipmap.ic_default_wide);

        TextView tvOldPrice = helper.findView(R.id.tv_price_old);
        String priceOld = "¥" + ArithUtils.saveSecond(item.getMarket_price());
        SpannableString spanPriceOld = new SpannableString(priceOld);
        // The strikethrough span runs from 0 to the string's length, so it also covers the yuan
        // sign.
        spanPriceOld.setSpan(new StrikethroughSpan(), 0, priceOld.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOldPrice.setMovementMethod(LinkMovementMethod.getInstance());
        tvOldPrice.setText(spanPriceOld);

        // setGone(id, false) shows the icon and true hides it, so the icon follows the flag
        // directly.
        if (isShowDelete) {//显示删除键
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
        }

    }

}
