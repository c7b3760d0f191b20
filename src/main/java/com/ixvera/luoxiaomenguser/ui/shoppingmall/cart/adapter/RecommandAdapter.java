/*
 * Binds recommended products to cards whose image and bottom block are sized to half the screen
 * width minus 28dp. Each card shows price, sales count, store name, an optional badge for the
 * first coupon, keywords, the title, the market price struck through, and the thumbnail. When a
 * product has a tag, its image is fetched on a new thread by loadImageFromNetwork and drawn in
 * front of the title back on the UI thread. The title view's tag ties each pending download to its
 * row, so a result that arrives after the row has been reused is dropped. Store name, cart icon
 * and the whole item are child click views.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.utils.ScreenUtils;
import com.ixvera.luoxiaomenguser.widget.CenterAlignImageSpan;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RecommandAdapter extends CommonQuickAdapter<RecommandBean> {
    private Context context;

    public RecommandAdapter(Context context) {
        super(R.layout.item_recommand);
        // Taps on these ids go to the adapter's child click listener, so the item can be handled
        // apart from the store and cart actions.
        addChildClickViewIds(R.id.tv_shop_name, R.id.iv_car, R.id.ll_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommandBean bean) {
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(bean.getShop_price()));
        holder.setText(R.id.tv_sale_num, "已售" + bean.getSales_sum() + "件");
        holder.setText(R.id.tv_shop_name, bean.getStore_name());

        TextView tvShop = holder.getView(R.id.tv_shop);
        TextView tvDis = holder.getView(R.id.tv_discount);
        // The badge shows only when the first coupon exists. A store_id of 0 gets the platform
        // label, and any other id gets the store label.
        if (bean.getCoupon() != null && bean.getCoupon().size() > 0 && bean.getCoupon().get(0) != null) {
            tvShop.setVisibility(View.VISIBLE);
            tvDis.setVisibility(View.VISIBLE);
            if (bean.getCoupon().get(0).getStore_id() == 0) {
                tvShop.setText("平台");
            } else {
                tvShop.setText("店铺");
            }

            tvDis.setText(bean.getCoupon().get(0).getName());
        } else {
            tvShop.setVisibility(View.GONE);
            tvDis.setVisibility(View.GONE);
        }

        TextView des = holder.getView(R.id.tv_des);
        des.setText(bean.getKeywords());

        TextView titleView = holder.findView(R.id.tv_title);
        // The plain name shows at once, and the row remembers its item, so that a download for an
        // item the row no longer shows is dropped.
        titleView.setText(bean.getName());
        titleView.setTag(bean);
        // Without a tag the plain name is shown. With a tag, the tag image is drawn before it.
        if (StringUtils.isEmpty(bean.getTag())) {
            titleView.setText(bean.getName());
        } else {
            //标签
            if (null != bean.getName()) {
                // 首位空格用于放置标签图片
                SpannableString name = new SpannableString(" " + bean.getName());
                //设置图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Drawable imageFromNetwork = loadImageFromNetwork(bean.getTag());
                        if (imageFromNetwork != null) {
                            // The view is updated through post because views may only be changed
                            // on the UI thread, and this code runs on the download thread.
                            titleView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // A reference comparison: if the row has since been bound to
                                    // another bean, the image belongs to a different product and
                                    // is discarded.
                                    if (titleView.getTag() != bean) {
                                        return;
                                    }
                                    // The drawable needs bounds before a span can draw it. It is
                                    // sized 25dp by 16dp, converted to pixels for this screen.
                                    int width = DensityUtil.dip2px(context, 25);
                                    int height = DensityUtil.dip2px(context, 16);
                                    imageFromNetwork.setBounds(0, 0, width, height);

                                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(imageFromNetwork);
                                    // The span covers index 0 to 1, which is exactly the leading
                                    // space added for it.
                                    name.setSpan(imageSpan, 0, 1, 1);
                                    titleView.setText(name);
                                }
                            });
                        } else {
                            titleView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (titleView.getTag() != bean) {
                                        return;
                                    }
                                    // When the download fails, the row falls back to the plain
                                    // name, which is also what the bind already shows.
                                    titleView.setText(bean.getName());
                                }
                            });
                        }
                    }
                }).start();
            }
        }
        TextView oldPrice = holder.findView(R.id.tv_price_old);
        oldPrice.setText("¥" + ArithUtils.saveSecond(bean.getMarket_price()));
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
        // switched back on in the next line.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        oldPrice.getPaint().setAntiAlias(true);

        ViewGroup.LayoutParams layoutParams = holder.findView(R.id.ll_bottom).getLayoutParams();
        // Example: on a 1080px-wide screen where 28dp is 84px, the width is (1080 - 84) / 2 =
        // 498px.
        layoutParams.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 28)) / 2;
        holder.findView(R.id.ll_bottom).setLayoutParams(layoutParams);

        ViewGroup.LayoutParams params = holder.findView(R.id.riv_pic).getLayoutParams();
        params.width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 28)) / 2;
        // The height equals the width, so the image is square.
        params.height = params.width;

        ImageView imageView = holder.findView(R.id.riv_pic);
        imageView.setLayoutParams(params);
        ImageLoaderUtils.display(context, imageView, bean.getThumb());


    }

    /**
     * Blocks while the URL is opened and read, so it must be called off the UI thread, as the
     * download thread in convert does. Any IOException, including a malformed URL, is logged and
     * gives null. Drawable.createFromStream also returns null for data it cannot decode. The
     * try-with-resources block closes the stream in every case.
     */
    public Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            URL url = new URL(imageUrl);

            try (InputStream stream = url.openStream()) {
                drawable = Drawable.createFromStream(stream,
                        "image.jpg");
            }
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable;
    }
}
