/*
 * Sends an order number and a type to the WeChat pay endpoint and passes the parsed WxPayBean, or
 * the failure message, to the IWeChat view. The screen then uses the bean to start the payment
 * itself.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.WxPayBean;

/**
 * 微信支付: asks the server for the signed parameters of the WeChat payment.
 */
public class WeChatPayPresenter {
    private final IWeChat view;

    public WeChatPayPresenter(Context context, IWeChat view) {
        this.view = view;
    }

    public void getWeChat(String order_sn, int type) {
        // Both the order number and the type are posted unchanged; the presenter does no check on
        // either.
        HttpRequest.post(Constants.SHOPPING_PAY_WECHAT, HttpRequest.params("order_sn", order_sn, "type", type), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getWeChatSuccess(JSONUtils.jsonString2Bean(bean.getData(), WxPayBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getWeChatFail(msg);
            }
        });
    }

    public interface IWeChat {
        void getWeChatSuccess(WxPayBean bean);

        void getWeChatFail(String msg);
    }
}
