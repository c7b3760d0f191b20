/*
 * Builds a popup from pop_goods_spec with one tappable label per sku in ll_sku, a price line, a
 * count stepper and two action buttons. selectSku and skuId share skuPosition, so the label tapped
 * last decides both the price shown and the id handed out. count starts at 1 and cannot drop below
 * it. Each button dismisses the popup first and then calls OnSelectSpec with the spec id and the
 * count. tv_add_cart goes to addCaronCallback, and tv_buy_now, which is hidden when isCart is
 * true, goes to onCallback.
 */
package com.ixvera.luoxiaomenguser.ui.live.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.HotMoreProductDetailBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;

import java.util.List;

/**
 * Picks a spec (sku) of the goods and a count, then adds them to the cart or buys them at once;
 * in cart mode (isCart) only the cart button shows.
 */
public class GoodsSpecPopup extends PopupWindow {
    private final HotMoreProductDetailBean bean;
    private final TextView tvPrice;
    private final LinearLayout llSku;
    private int skuPosition;
    private int count = 1;

    public interface OnSelectSpec {
        void onCallback(int specId, int count);

        void addCaronCallback(int specId, int count);
    }

    public GoodsSpecPopup(Activity activity, HotMoreProductDetailBean bean, OnSelectSpec listener, boolean isCart) {
        // The width fills the parent, the height wraps the content, and true makes the popup
        // focusable.
        super(activity.getLayoutInflater().inflate(R.layout.pop_goods_spec, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.bean = bean;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        ImageLoaderUtils.display(activity, (ImageView) view.findViewById(R.id.iv_thumb), bean.getThumb(), R.mipmap.ic_default_wide);
        tvPrice = view.findViewById(R.id.tv_price);
        llSku = view.findViewById(R.id.ll_sku);
        List<HotMoreProductDetailBean.Sku> skus = bean.getSku();
        // With no sku list the loop adds nothing, and selectSku falls back to the goods' own shop
        // price.
        for (int i = 0; skus != null && i < skus.size(); i++) {
            TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.item_goods_spec, llSku, false);
            tv.setText(skus.get(i).getSku_name());
            // i is copied into a final local so that each label's listener keeps its own index.
            final int position = i;
            tv.setOnClickListener(v -> selectSku(position));
            llSku.addView(tv);
        }
        // Selects the first spec at once, so the first label is highlighted and its price is shown
        // before any tap.
        selectSku(0);
        TextView tvNum = view.findViewById(R.id.tv_num);
        // Math.max keeps the count at 1 or more: from 3 a tap gives 2, and from 1 it stays at 1.
        view.findViewById(R.id.tv_reduce).setOnClickListener(v -> tvNum.setText(String.valueOf(count = Math.max(1, count - 1))));
        view.findViewById(R.id.tv_add).setOnClickListener(v -> tvNum.setText(String.valueOf(++count)));
        view.findViewById(R.id.tv_add_cart).setOnClickListener(v -> {
            dismiss();
            listener.addCaronCallback(skuId(), count);
        });
        View tvBuyNow = view.findViewById(R.id.tv_buy_now);
        tvBuyNow.setVisibility(isCart ? View.GONE : View.VISIBLE);
        tvBuyNow.setOnClickListener(v -> {
            dismiss();
            listener.onCallback(skuId(), count);
        });
    }

    private void selectSku(int position) {
        skuPosition = position;
        for (int i = 0; i < llSku.getChildCount(); i++) {
            // Only the label at position gets the orange shape and every other label is reset, so
            // one label at most looks chosen.
            llSku.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_select_orange : R.drawable.shape_feed_no_select);
        }
        boolean hasSku = bean.getSku() != null && !bean.getSku().isEmpty();
        tvPrice.setText("¥" + ArithUtils.saveSecond(hasSku ? bean.getSku().get(position).getShop_price() : bean.getShop_price()));
    }

    /** The chosen spec's id, 0 when the goods has no specs. */
    private int skuId() {
        // skuPosition is set by selectSku, which the constructor calls with 0, so it indexes the
        // list whenever the list is non-empty.
        return bean.getSku() == null || bean.getSku().isEmpty() ? 0 : bean.getSku().get(skuPosition).getId();
    }
}
