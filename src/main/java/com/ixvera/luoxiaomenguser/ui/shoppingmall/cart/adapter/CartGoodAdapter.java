/*
 * Binds each goods item of one shop to an item_car_good row. The row shows the thumbnail, name,
 * price formatted by ArithUtils.saveSecond, spec name, quantity and a select icon. The minus and
 * plus buttons do not change the quantity here. They report the item and its position to the
 * OnCarNumberChange listener, which CartShopAdapter supplies when it builds this adapter.
 * Selection is only displayed here; the bean's select flag is changed by the shop adapter.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartShopBean;
import com.ixvera.luoxiaomenguser.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.CommonUtil;

public class CartGoodAdapter extends CommonQuickAdapter<CartShopBean.CartGoodBean> {
    /**
     * Receives quantity presses. While it is null, the presses are ignored.
     */
    private OnCarNumberChange mCarNumberChange;

    public CartGoodAdapter() {
        super(R.layout.item_car_good);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartShopBean.CartGoodBean mBean) {
        ImageView selectView = holder.getView(R.id.iv_select);
        ImageView imageView = holder.getView(R.id.iv_img);
        TextView titleView = holder.getView(R.id.tv_title);
        TextView specView = holder.getView(R.id.tv_spec);
        TextView reduceView = holder.getView(R.id.tv_reduce);
        TextView numberView = holder.getView(R.id.tv_number);
        TextView addView = holder.getView(R.id.tv_add);
        TextView priceView = holder.getView(R.id.tv_price);

        ImageLoaderUtils.display(getContext(), imageView, mBean.getGoods_thumb());
        titleView.setText(mBean.getGoods_name() + "");
        priceView.setText(ArithUtils.saveSecond(mBean.getShop_price()) + "");
        specView.setText(mBean.getSku_name() + "");
        numberView.setText(mBean.getNum() + "");

        // New listeners are attached on every bind, so the captured mBean and holder always match
        // the item the row now shows.
        reduceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.isFastClick reports a press as too quick, it is dropped, so a
                // double tap changes the quantity once.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (null != mCarNumberChange) {
                    // false means decrease. The position is read from the holder at click time
                    // rather than at bind time.
                    mCarNumberChange.onChange(false, mBean, holder.getPosition());
                }
            }
        });

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (null != mCarNumberChange) {
                    // true means increase. Applying the change and refreshing the row are left to
                    // the listener.
                    mCarNumberChange.onChange(true, mBean, holder.getPosition());
                }

            }
        });

        // The icon mirrors the bean's select flag, so a rebind after the flag changes updates it.
        if (mBean.isSelect()) {
            selectView.setImageResource(R.mipmap.ic_good_select);
        } else {
            selectView.setImageResource(R.mipmap.ic_car_select_no);
        }

    }

    public void setmCarNumberChange(OnCarNumberChange mCarNumberChange) {
        this.mCarNumberChange = mCarNumberChange;
    }

    /**
     * Callback from a goods row to its owner. isAdd tells plus from minus, and pos is the goods
     * index within the shop.
     */
    public interface OnCarNumberChange {
        void onChange(boolean isAdd, CartShopBean.CartGoodBean mBean, int pos);

        void onDelete(CartShopBean.CartGoodBean mBean, int pos);
    }
}
