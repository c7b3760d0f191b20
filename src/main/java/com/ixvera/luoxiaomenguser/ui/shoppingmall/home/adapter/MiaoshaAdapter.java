/*
 * Binds home-page flash-sale products: picture, name, sold rate, a price split into whole and
 * fraction parts, a struck-through market price and a read-only progress bar.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShoppingHomeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class MiaoshaAdapter extends CommonQuickAdapter<ShoppingHomeBean.Speckill> {
    public MiaoshaAdapter() {
        super(R.layout.item_miaosha);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingHomeBean.Speckill item) {
        ImageView iv_hot_img = helper.getView(R.id.iv_hot_img);
        ImageLoaderUtils.display(getContext(), iv_hot_img,
                item.getThumb());
        helper.setText(R.id.tv_hot_name, item.getName());
        helper.setText(R.id.tv_progress, item.getRate() + "%");


        // The price must be non-null. For example, "39.90" shows "39" in the price view and ".90"
        // in the point view, while "39" has no dot and gets ".00".
        String activity_price = item.getActivity_price();
        if (activity_price.contains(".")) {
            // The dot is escaped because split takes a regular expression, in which a bare dot
            // matches any character.
            String[] split = activity_price.split("\\.");
            helper.setText(R.id.tv_hot_price, split[0]);
            helper.setText(R.id.tv_hot_price_point, "." + split[1]);
        } else {
            helper.setText(R.id.tv_hot_price, activity_price);
            helper.setText(R.id.tv_hot_price_point, ".00");
        }

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText("市场价:" + item.getMarket_price());


// 设置中划线
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
// 设置抗锯齿效果
        tv_old_price.getPaint().setAntiAlias(true);

        AppCompatSeekBar seek_progress = helper.getView(R.id.seek_progress);
        // The rate is used both as the percent label above and as the bar's progress.
        seek_progress.setProgress(item.getRate());
        seek_progress.setEnabled(false); //禁止滑动SeekBar进度
    }


}
