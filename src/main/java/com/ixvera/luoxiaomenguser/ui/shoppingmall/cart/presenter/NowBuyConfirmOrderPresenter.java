/*
 * Prices a single goods bought at once rather than from the cart, sending the goods, count and sku
 * in place of cart ids. It reports back through its own view interface, using the same
 * CartConfirmOrderBean as the cart flow.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.CartConfirmOrderBean;

/**
 * 立即购买的订单价格, priced as the cart's is; the last two arguments are not sent.
 */
public class NowBuyConfirmOrderPresenter {
    private final INowBuyConfirmOrder view;

    public NowBuyConfirmOrderPresenter(Context context, INowBuyConfirmOrder view) {
        this.view = view;
    }

    public void getNowBuyConfirmOrder(int goods_id, int num, int sku_id, String virtual_money, String remark, String coupon, int address_id,
                                      String order_sn, int activity_id, String extra, int extraId) {
        // activity_id is sent here in addition to the fields that the cart pricing takes.
        HttpRequest.post(Constants.SHOPPING_RIGHTNOW_CONFIRM_ORDER, HttpRequest.params("goods_id", goods_id, "num", num, "sku_id", sku_id, "virtual_money", virtual_money,
                "remark", remark, "coupon", coupon, "address_id", address_id, "order_sn", order_sn, "activity_id", activity_id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // This is the same bean type as the cart path, so one confirm screen can render
                // either result.
                view.getNowBuyConfirmOrderSuccess(JSONUtils.jsonString2Bean(bean.getData(), CartConfirmOrderBean.class));
            }

            @Override
            public void onFailed(String msg) {
                // The server's message is passed on unchanged.
                view.getNowBuyConfirmOrderFail(msg);
            }
        });
    }

    public interface INowBuyConfirmOrder {
        void getNowBuyConfirmOrderSuccess(CartConfirmOrderBean bean);

        void getNowBuyConfirmOrderFail(String msg);
    }
}
