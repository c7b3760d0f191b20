/*
 * Fetches one page of the user's orders, filtered by status type and keywords. The parsed orders,
 * with the count of all matches, or the failure message go to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MyOrderBean;

import java.util.List;

/**
 * 我的订单: one page of the user's orders of a status type ("" for all).
 */
public class MyOrderPresenter {
    private final IMyOrder view;

    public MyOrderPresenter(Context context, IMyOrder view) {
        this.view = view;
    }

    public void getMyOrder(int page, int pageSize, String type, String keywords) {
        // pageSize goes under the key "limit", and type is a string so that "" can stand for every
        // status.
        HttpRequest.post(Constants.SHOPPING_MY_ORDER, HttpRequest.params("page", page, "limit", pageSize,
                "type", type, "keywords", keywords), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data holds "list" and "total"; for example, total 23 with limit 10 means three
                // pages.
                String data = bean.getData();
                // A total that isn't an integer makes parseInt throw before the listener is
                // called.
                view.getMyOrderSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "list"), MyOrderBean.class),
                        Integer.parseInt(JSONUtils.getNoteJson(data, "total")));
            }

            @Override
            public void onFailed(String msg) {
                view.getMyOrderFail(msg);
            }
        });
    }

    public interface IMyOrder {
        void getMyOrderSuccess(List<MyOrderBean> list, int total);

        void getMyOrderFail(String msg);
    }
}
