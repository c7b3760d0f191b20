/*
 * Fetches one order's detail by its order number and passes the parsed MyOrderDetailBean, or the
 * failure message, to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderDetailBean;

/**
 * 订单详情.
 */
public class MyOrderDetailPresenter {
    private final IMyOrderDetail view;

    public MyOrderDetailPresenter(Context context, IMyOrderDetail view) {
        this.view = view;
    }

    public void getMyOrderDetail(String order_sn) {
        // order_sn is sent as the string given.
        HttpRequest.post(Constants.SHOPPING_MY_ORDER_DETAIL, HttpRequest.params("order_sn", order_sn), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The whole data string is one object parsed into the bean.
                view.getMyOrderDetailSuccess(JSONUtils.jsonString2Bean(bean.getData(), MyOrderDetailBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getMyOrderDetailFail(msg);
            }
        });
    }

    public interface IMyOrderDetail {
        void getMyOrderDetailSuccess(MyOrderDetailBean bean);

        void getMyOrderDetailFail(String msg);
    }
}
