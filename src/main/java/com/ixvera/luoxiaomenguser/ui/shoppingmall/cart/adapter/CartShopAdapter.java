/*
 * Shows the cart grouped by shop. Each item_car_shop row has a shop select icon, the store name, a
 * coupon link and a nested goods list built with a fresh CartGoodAdapter on each bind. Selection
 * state lives in the beans. Tapping the shop icon sets every good of that shop to the shop's new
 * state. Tapping a good toggles only that good, and the shop counts as selected only when all of
 * its goods are. After each change, the whole outer list is redrawn and the OnCarClickCallback is
 * told the shop and goods positions. Quantity presses and coupon taps go to the same callback,
 * whose owner does the actual work.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartShopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CartShopAdapter extends CommonQuickAdapter<CartShopBean> {
    /**
     * Owner-side handler for selection, quantity and coupon events. While it is null, events are
     * only applied to the beans.
     */
    private OnCarClickCallback onCarClickCallback;

    public CartShopAdapter() {
        super(R.layout.item_car_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartShopBean mBean) {
        ImageView selectView = holder.getView(R.id.iv_select);
        TextView nameView = holder.getView(R.id.tv_name);
        TextView couponView = holder.getView(R.id.tv_fetch_coupon);
        RecyclerView listView = holder.getView(R.id.rlv_list);
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps a previous shop's goods or listeners.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        CartGoodAdapter cartGoodAdapter = new CartGoodAdapter();
        listView.setAdapter(cartGoodAdapter);
        cartGoodAdapter.addNewData(mBean.getGoodslist());

        if (mBean.isSelect()) {
            selectView.setImageResource(R.mipmap.ic_good_select);
        } else {
            selectView.setImageResource(R.mipmap.ic_car_select_no);
        }
        nameView.setText(mBean.getStore_info().getStore_name());

        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a selected shop with 3 goods becomes unselected, and all 3 goods are
                // set unselected with it.
                if (mBean.isSelect()) {
                    mBean.setSelect(false);
                    for (int i = 0; i < mBean.getGoodslist().size(); i++) {
                        mBean.getGoodslist().get(i).setSelect(false);
                    }
                } else {

                    mBean.setSelect(true);
                    for (int i = 0; i < mBean.getGoodslist().size(); i++) {
                        mBean.getGoodslist().get(i).setSelect(true);
                    }
                }
                // Redrawing the outer list rebinds every shop row. That rebuilds the nested lists,
                // so the goods icons show the new flags.
                notifyDataSetChanged();
                if (null != onCarClickCallback) {
                    // A shop-level toggle passes 0 as goodsPos, which is the same value a tap on
                    // the first good passes.
                    onCarClickCallback.onCarCallback(holder.getPosition(), 0);
                }
            }
        });

        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onCarClickCallback) {
                    // Reports the shop row's adapter position so the owner can show coupons for
                    // that shop.
                    onCarClickCallback.showCouponPopup(holder.getAdapterPosition());
                }
            }
        });

        cartGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // position is the index within this shop's goods list, so it indexes getGoodslist
                // directly.
                mBean.getGoodslist().get(position).setSelect(!mBean.getGoodslist().get(position).isSelect());
                // Counts the selected goods. Example: with 3 goods and 2 selected, 2 differs from
                // 3, so the shop is unselected. Selecting the third gives 3 out of 3, so the shop
                // becomes selected.
                int is_Select = 0;
                for (int i = 0; i < mBean.getGoodslist().size(); i++) {
                    if (mBean.getGoodslist().get(i).isSelect()) {
                        is_Select++;
                    }
                }
                if (is_Select == mBean.getGoodslist().size()) {
                    mBean.setSelect(true);
                } else {
                    mBean.setSelect(false);
                }
                notifyDataSetChanged();
                if (null != onCarClickCallback) {
                    onCarClickCallback.onCarCallback(holder.getPosition(), position);
                }
            }
        });

        cartGoodAdapter.setmCarNumberChange(new CartGoodAdapter.OnCarNumberChange() {
            @Override
            public void onChange(boolean isAdd, CartShopBean.CartGoodBean mBean, int pos) {
                if (null != onCarClickCallback) {
                    // Only the isAdd flag and the two positions are forwarded. The bean argument
                    // is dropped, so the owner looks the good up by shopPos and goodsPos.
                    onCarClickCallback.onNumCallback(isAdd, holder.getPosition(), pos);
                }
            }

            @Override
            public void onDelete(CartShopBean.CartGoodBean mBean, int pos) {

            }
        });

    }

    public void setOnCarClickCallback(OnCarClickCallback onCarClickCallback) {
        this.onCarClickCallback = onCarClickCallback;
    }

    /**
     * Implemented by the cart screen. shopPos indexes this adapter's data, and goodsPos indexes
     * that shop's goods list.
     */
    public interface OnCarClickCallback {
        void onCarCallback(int shopPos, int goodsPos);

        void onNumCallback(boolean isAdd, int shopPos, int goodsPos);


        void showCouponPopup(int shopPos);

    }
}
