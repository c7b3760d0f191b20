/*
 * Asks the server for the Alipay payment of one order, by its order number, and passes the whole
 * answer or the failure message to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 支付宝支付: the answer's data is the signed order string for the Alipay SDK.
 */
public class AliPayPayPresenter {
    private final IAliPay view;

    public AliPayPayPresenter(Context context, IAliPay view) {
        this.view = view;
    }

    public void getAliPay(String order_sn) {
        HttpRequest.post(Constants.SHOPPING_PAY_ALIPAY, HttpRequest.params("order_sn", order_sn), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Passed on unparsed; the listener reads what it needs from the bean itself.
                view.getAliPaySuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getAliPayFail(msg);
            }
        });
    }

    public interface IAliPay {
        void getAliPaySuccess(BaseResponseBean bean);

        void getAliPayFail(String msg);
    }
}
