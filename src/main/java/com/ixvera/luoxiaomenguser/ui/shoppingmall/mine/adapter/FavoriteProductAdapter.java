/*
 * Binds one favourited product per row: current and struck-through old price, sales count, store
 * name, keywords, thumbnail and, when present, a coupon badge from the first coupon. When the
 * product has a tag URL, the title is first set to the plain name. A background thread then
 * downloads the tag image and posts back to the UI thread to prefix the title with it. The title
 * view's tag holds the bound item, and each posted update checks it, so a recycled row is never
 * overwritten by an older item's download.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.FavoriteProductBean;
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

public class FavoriteProductAdapter extends CommonQuickAdapter<FavoriteProductBean> {
    /**
     * The context given at construction is used for dp-to-px conversion and thumbnail loading.
     */
    private Context context;

    public FavoriteProductAdapter(Context context) {
        super(R.layout.item_favorite_product_record);
        // Store name, cart icon, cancel button and the whole item are registered as child click
        // targets for the host's listener.
        addChildClickViewIds(R.id.tv_shop_name, R.id.iv_car, R.id.tv_cancel_favorite, R.id.ll_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoriteProductBean item) {
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        holder.setText(R.id.tv_sale_num, "已售" + item.getSales_sum());
        holder.setText(R.id.tv_shop_name, item.getStore_name());
        TextView tvShop = holder.getView(R.id.tv_shop);
        TextView tvDiscount = holder.getView(R.id.tv_discount);
        // Only the first coupon is read. A null or empty list, or a null first element, hides both
        // the scope label and the discount text.
        if (item.getCoupon() != null && !item.getCoupon().isEmpty() && item.getCoupon().get(0) != null) {
            tvShop.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.VISIBLE);
            // A store_id of 0 is labelled as a platform coupon; any other id is labelled as a shop
            // coupon.
            if (item.getCoupon().get(0).getStore_id() == 0) {
                tvShop.setText("平台");
            } else {
                tvShop.setText("店铺");
            }
            tvDiscount.setText(item.getCoupon().get(0).getName());
        } else {
            tvShop.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.tv_des)).setText(item.getKeywords());
        TextView tv_title = holder.findView(R.id.tv_title);
        // The title shows the plain name at once and remembers its item, so that a download
        // finishing after the row is rebound leaves it alone. With a tag, a leading space is
        // added as the slot for the tag image.
        tv_title.setText(item.getName());
        tv_title.setTag(item);
        // Without a tag, no download starts and the title stays the plain name.
        if (StringUtils.isEmpty(item.getTag())) {
            tv_title.setText(item.getName());
        } else {
            // With a null name, no span or download is made, and the title keeps the plain setText
            // call's result.
            if (item.getName() != null) {
                SpannableString name = new SpannableString(" " + item.getName());
                // The download runs on a new thread because Android throws
                // NetworkOnMainThreadException for network I/O on the main thread.
                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        final Drawable rightDrawable = loadImageFromNetwork(item.getTag());
                        if (rightDrawable!=null) {
                            // View updates must happen on the UI thread, so the result is posted
                            // to the title view.
                            tv_title.post(new Runnable() {

                                @Override
                                public void run() {
                                    // Compares by identity with the item stored on the tag. If the
                                    // row was rebound to another item while the image downloaded,
                                    // the result is dropped.
                                    if (tv_title.getTag() != item) return;

                                    //加载成功!在UI线程内部设置Drawable.
                                    int w = DensityUtil.dip2px(context, 25);
                                    // The tag image is sized to 25 by 16 dp, converted to pixels
                                    // for this display's density.
                                    int h = DensityUtil.dip2px(context, 16);
                                    rightDrawable.setBounds(0, 0, w, h);

//设置对齐
                                    CenterAlignImageSpan span = new CenterAlignImageSpan(rightDrawable);

                                    // The span covers only index 0 to 1, the leading space, so the
                                    // image replaces that space and the name text stays untouched.
                                    name.setSpan(span, 0, 1, 1);
                                    tv_title.setText(name);

                                }
                            });
                        }else{
                            // A failed download sets the plain name again, unless the row
                            // shows another item by then.
                            tv_title.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (tv_title.getTag() != item) return;

                                    //加载失败，只显示名称
                                    tv_title.setText(item.getName());

                                }

                            });
                        }

                    }
                }).start();


            }
        }
        TextView tvPriceOld = holder.findView(R.id.tv_price_old);
        tvPriceOld.setText("¥" + ArithUtils.saveSecond(item.getMarket_price()));
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
        // switched back on right after.
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOld.getPaint().setAntiAlias(true);
        ImageView ivPic = holder.findView(R.id.riv_pic);
        ImageLoaderUtils.display(context, ivPic, item.getThumb());
    }
    /**
     * Blocks while it opens the URL and decodes the stream, so it must only be called off the main
     * thread. The try-with-resources closes the stream on success and on failure. It returns null
     * when the connection or read throws an IOException, or when the data cannot be decoded.
     */
    public Drawable loadImageFromNetwork(String imageUrl)
    {
        Drawable drawable = null;
        try (InputStream stream = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(stream, "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        // The null check only logs. Callers get null back and must handle it themselves.
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }

        return drawable;
    }
}
