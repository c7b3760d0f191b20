/*
 * Settles an order that has nothing left to pay by sending only its order number, then hands the
 * view the raw response or the failure message.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 零元订单直接支付.
 */
public class ZeroPayPresenter {
    private final IZeroPay view;

    public ZeroPayPresenter(Context context, IZeroPay view) {
        this.view = view;
    }

    public void zeroPay(String order_sn) {
        // No payment parameters are involved; the order number alone identifies what to settle.
        HttpRequest.post(Constants.ORDER_PAY_ZERO, HttpRequest.params("order_sn", order_sn), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getZeroPaySuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getZeroPayFail(msg);
            }
        });
    }

    public interface IZeroPay {
        void getZeroPaySuccess(BaseResponseBean bean);

        void getZeroPayFail(String msg);
    }
}
