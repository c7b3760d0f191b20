/*
 * Binds the flash-sale products of one time slot: picture, name, sold rate, buyer count, sale and
 * market prices, and a read-only progress bar. The slot index given to the constructor stays fixed
 * for the adapter's life and picks one style for every row. Index 0 shows the progress area and a
 * red "马上抢" (buy now) button. Any other index swaps the progress area for an image and shows a
 * theme-colored "即将开始" (starting soon) button.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillProductBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class LimtTimeFragmentAdapter extends CommonQuickAdapter<SecKillProductBean> {
    /**
     * Set only in the constructor, so switching a list to the other style needs a new adapter.
     */
    private int mPosition;

    public LimtTimeFragmentAdapter(int position) {
        super(R.layout.item_limit_time_good);
        addChildClickViewIds(R.id.ll_item);
        mPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillProductBean item) {
        ImageView iv_hot_img = helper.getView(R.id.iv_hot_img);
        ImageLoaderUtils.display(getContext(), iv_hot_img, item.getThumb());
        helper.setText(R.id.tv_hot_name, item.getName());
        // The same rate feeds this percent label and the seek bar below; for example, 40 shows
        // "40%" and sets progress 40.
        helper.setText(R.id.tv_progress, item.getRate() + "%");

        helper.setText(R.id.tv_progress_num, item.getSales_sum() + "个人购买");
        helper.setText(R.id.tv_hot_price, item.getActivity_price());
        helper.setText(R.id.tv_old_price, "市场价:" + item.getMarket_price());

        TextView tv_old_price = helper.getView(R.id.tv_old_price);

// 设置中划线
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
// 设置抗锯齿效果
        tv_old_price.getPaint().setAntiAlias(true);
        RelativeLayout rl_progress = helper.getView(R.id.rl_progress);
        ImageView img_progress = helper.getView(R.id.img_progress);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        if (mPosition == 0) {
            rl_progress.setVisibility(View.VISIBLE);
            img_progress.setVisibility(View.GONE);
            tv_buy.setBackgroundResource(R.drawable.shape_red_strock_radius12);
            tv_buy.setTextColor(getContext().getResources().getColor(R.color.color_FF0028));
            tv_buy.setText("马上抢");
        }else{
            rl_progress.setVisibility(View.GONE);
            img_progress.setVisibility(View.VISIBLE);
            tv_buy.setBackgroundResource(R.drawable.shape_theme_strock_radius12);
            tv_buy.setTextColor(getContext().getResources().getColor(R.color.theme));
            tv_buy.setText("即将开始");
        }

        AppCompatSeekBar seek_progress = helper.getView(R.id.seek_progress);
        seek_progress.setProgress(item.getRate());
        seek_progress.setEnabled(false); //禁止滑动SeekBar进度
    }

}
