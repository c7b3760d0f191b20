/*
 * Sends a balance payment for one or more orders, with the user's pay password. The whole answer,
 * or the failure message, goes to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 余额支付: pays the orders (order numbers joined with commas) with the pay password.
 */
public class LeftMoneyPayPresenter {
    private final ILeftMoneyPay view;

    public LeftMoneyPayPresenter(Context context, ILeftMoneyPay view) {
        this.view = view;
    }

    public void getLeftMoneyPay(String order_sn, String pay_password) {
        // order_sn may hold several order numbers joined with commas, so "SN1,SN2" covers both in
        // one request. The password is posted exactly as passed in.
        HttpRequest.post(Constants.SHOPPING_LEFT_MONEY_PAY, HttpRequest.params("order_sn", order_sn, "pay_password", pay_password), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The answer goes on unparsed.
                view.getLeftMoneyPaySuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getLeftMoneyPayFail(msg);
            }
        });
    }

    public interface ILeftMoneyPay {
        void getLeftMoneyPaySuccess(BaseResponseBean bean);

        void getLeftMoneyPayFail(String msg);
    }
}
