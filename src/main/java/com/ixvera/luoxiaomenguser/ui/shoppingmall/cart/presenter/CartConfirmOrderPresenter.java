/*
 * Asks the server to price a cart checkout, then hands the view either the parsed
 * CartConfirmOrderBean or the failure message. Each call is one independent request, and the only
 * field kept is the view.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartConfirmOrderBean;

/**
 * 购物车结算的订单价格: remark and coupon are JSON arrays per store; the same order_sn prices the same order again.
 */
public class CartConfirmOrderPresenter {
    private final ICartConfirmOrder view;

    public CartConfirmOrderPresenter(Context context, ICartConfirmOrder view) {
        this.view = view;
    }

    public void getCartConfirmOrder(String cart_ids, String virtual_money, String remark, String coupon, int address_id, String order_sn) {
        // Every argument is sent under its own name, so the caller alone decides the deduction,
        // coupons and address used for this price.
        HttpRequest.post(Constants.SHOPPING_CART_CONFIRM_ORDER, HttpRequest.params("cart_ids", cart_ids, "virtual_money", virtual_money, "remark", remark, "coupon", coupon,
                "address_id", address_id, "order_sn", order_sn), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The data field is parsed here, so the view receives a ready bean.
                view.getCartConfirmOrderSuccess(JSONUtils.jsonString2Bean(bean.getData(), CartConfirmOrderBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getCartConfirmOrderFail(msg);
            }
        });
    }

    public interface ICartConfirmOrder {
        void getCartConfirmOrderSuccess(CartConfirmOrderBean bean);

        void getCartConfirmOrderFail(String msg);
    }
}
