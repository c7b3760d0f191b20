/*
 * Shows one row per order on the confirm-order screen: store name, points earned, delivery fee, a
 * nested goods list through ConfirmOrderShopAdapter, a coupon line and an editable remark. Coupon,
 * fee and shop name are registered as child click views, so taps on them reach the adapter's child
 * click listener. The remark is written back into the order bean as the user types, so the bean
 * already carries it when the orders are read back for submission.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartConfirmOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.StringUtils;

public class ConfirmOrderAdapter extends CommonQuickAdapter<CartConfirmOrderBean.Orders> {


    public ConfirmOrderAdapter() {
        super(R.layout.item_cart_confirm_order);
        // Registers these ids so their taps go to the child click listener instead of the row's
        // item click.
        addChildClickViewIds(R.id.tv_select_coupon, R.id.tv_fees, R.id.tv_shop_name);

    }

    @Override
    protected void convert(BaseViewHolder holder, CartConfirmOrderBean.Orders bean) {

        holder.setText(R.id.tv_shop_name, bean.getStore_info().getStore_name());
        // The text says how many points the purchase earns, using give_integral.
        holder.setText(R.id.tv_points, "购买可获得" + bean.getGive_integral() + "积分");
        holder.setText(R.id.tv_fees, "¥" + bean.getExpress_price());

        RecyclerView goodsView = holder.getView(R.id.rlv_goods);
        goodsView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A nested adapter is built per bind and uses the parent's context for image loading.
        ConfirmOrderShopAdapter orderShopAdapter = new ConfirmOrderShopAdapter(getContext());
        goodsView.setAdapter(orderShopAdapter);

        orderShopAdapter.addNewData(bean.getGoods());

        TextView textCoupon = holder.getView(R.id.tv_select_coupon);
        // With a coupon amount, the line turns dark and shows the deduction. Otherwise it turns
        // grey and prompts the user to pick a coupon.
        if (!StringUtils.isEmpty(bean.getCoupon_money())) {
            textCoupon.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            textCoupon.setText("-¥" + bean.getCoupon_money() + "元");
        } else {
            textCoupon.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            textCoupon.setText("请选择优惠券");
        }

        EditText editText = holder.getView(R.id.et_comment);
        // A recycled row still holds the watcher of the order it showed before; it is removed
        // first, so restoring this order's remark writes into no other order.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The old watcher is removed and the new one is not yet attached, so restoring the remark
        // here does not call setRemark.
        editText.setText(bean.getRemark());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored remark is trimmed, so leading and trailing spaces typed by the user
                // are not kept.
                bean.setRemark("" + s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag holds this watcher so the next bind of this EditText can find and remove it.
        editText.setTag(watcher);

    }
}
