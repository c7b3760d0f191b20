/*
 * Submits a priced order and passes the whole raw response to the view, or else the failure
 * message. Nothing is parsed here, so the view reads the result's data itself.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 提交订单: data is JSON naming the priced order, {"order_sn": ...}.
 */
public class SubmitOrderPresenter {
    private final ISubmitOrder view;

    public SubmitOrderPresenter(Context context, ISubmitOrder view) {
        this.view = view;
    }

    public void getSubmitOrder2(int type, String cart_ids, int address_id, String remark, String coupon, String data) {
        // Cart ids, address, remark and coupon go out alongside data on every submit.
        HttpRequest.post(Constants.SHOPPING_SUBMIT_ORDER, HttpRequest.params("type", type, "cart_ids", cart_ids, "address_id", address_id, "remark", remark,
                "coupon", coupon, "data", data), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The bean is passed raw, so any change to the response's shape is handled in the
                // view, not here.
                view.getSubmitOrderSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getSubmitOrderFail(msg);
            }
        });
    }

    public interface ISubmitOrder {
        void getSubmitOrderSuccess(BaseResponseBean bean);

        void getSubmitOrderFail(String msg);
    }
}
