/*
 * Binds recommended-product cards with the price, sales count, store, first coupon, keywords,
 * struck-through market price and thumbnail. When an item has a tag image URL, a background thread
 * downloads it. The title is then redrawn on the main thread with the image in front of the name,
 * but only if the row still shows the same item.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.ixvera.luoxiaomenguser.widget.CenterAlignImageSpan;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HomeRecommendForYouAdapter extends CommonQuickAdapter<RecommandBean> {

    private Context context;

    public HomeRecommendForYouAdapter(Context context) {
        super(R.layout.item_recommend_for_you);
        this.context = context;
        // The host receives taps on the whole card, the store name and the cart icon through the
        // child-click callback.
        addChildClickViewIds(R.id.ll_item, R.id.tv_shop_name, R.id.iv_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommandBean item) {
        helper.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        helper.setText(R.id.tv_sale_num, "已售" + item.getSales_sum() + "件");
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        TextView tv_shop = helper.getView(R.id.tv_shop);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        // Only the first coupon is shown. A null or empty list, or a null first entry, hides both
        // coupon views so that a recycled row does not keep an old coupon.
        if (item.getCoupon() != null && item.getCoupon().size() > 0 && item.getCoupon().get(0) != null){
            tv_shop.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.VISIBLE);
            if (item.getCoupon().get(0).getStore_id() == 0){
                tv_shop.setText("平台");
            }else{
                tv_shop.setText("店铺"); //0 平台优惠券 其他店铺优惠券
            }
            tv_discount.setText(item.getCoupon().get(0).getName());
        }else{
            tv_shop.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_des, item.getKeywords());
        TextView tv_title = helper.findView(R.id.tv_title);
        // The plain name shows at once, and the row remembers its item, so that a download for an
        // item the row no longer shows is dropped.
        tv_title.setText(item.getName());
        tv_title.setTag(item);
        // An empty tag means there is no badge image, so the plain name is final.
        if (StringUtils.isEmpty(item.getTag())) {
            tv_title.setText(item.getName());
        } else {
            if (item.getName() != null) {
                // The leading space is a one-character slot for the image span, so the badge sits
                // before the name. For example, "Tea" becomes " Tea", with the image covering
                // index 0.
                SpannableString name = new SpannableString(" " + item.getName());
                // The download is blocking network I/O, which Android forbids on the main thread,
                // so it runs on its own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Drawable drawable = loadImageFromNetwork(item.getTag());// 这个函数下面有 ；加载图片
                        if (drawable != null) {
                            // post runs the update on the main thread, the only thread allowed to
                            // touch views.
                            tv_title.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (tv_title.getTag() != item) {
                                        return;
                                    }
                                    drawable.setBounds(0, 0, DensityUtil.dip2px(context, 25), DensityUtil.dip2px(context, 16));// 一定得设置一下否则图片无法显示出来
                                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan (drawable);
                                    // The span covers characters 0 to 1, which is exactly the
                                    // single space added above.
                                    name.setSpan(imageSpan, 0, 1, 1);

                                    tv_title.setText(name);
                                }
                            });
                        }else {
                            // When the download fails, the plain name is shown, again only if the
                            // row still holds the same item.
                            tv_title.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (tv_title.getTag() != item) {
                                        return;
                                    }
                                    tv_title.setText(item.getName());
                                }
                            });
                        }
                    }
                }).start();

            }

        }
        TextView tv_price_old = helper.findView(R.id.tv_price_old);
        tv_price_old.setText("¥" + ArithUtils.saveSecond(item.getMarket_price()));
        tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        tv_price_old.getPaint().setAntiAlias(true);

        ImageView imageView = helper.findView(R.id.riv_pic);
        ImageLoaderUtils.display(context, imageView, item.getThumb());
    }


        /**
         * Downloads and decodes an image from the URL synchronously. Returns null when opening,
         * reading or decoding fails, so callers must run it off the main thread and check for
         * null.
         */
        public Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        // try-with-resources closes the stream whether decoding succeeds or throws.
        try (InputStream stream = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(
                    stream, "image.jpg");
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
