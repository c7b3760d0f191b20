/*
 * Sends the after-sale requests of the mall's mine screens and passes each answer, parsed into
 * beans with JSONUtils, or the failure message to one listener. Each constructor fills only one of
 * the three listener fields, so an instance serves one screen. Call only the method that reports
 * to the listener the instance was built with. Every request is a post with a parameter map from
 * HttpRequest.params, and the answer arrives in a callback.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AfterSaleBean;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.DeliveryStatusBean;

import java.util.List;

/**
 * 售后: the user's after-sale requests, one request's detail, and the logistics of an order or of a
 * return.
 */
public class AfterSalePresenter {
    /**
     * Set only by the list constructor, and only getAfterSaleList reports to it; the other two
     * fields stay null on such an instance.
     */
    private IAfterSaleList listView;
    private IAfterSaleDetail detailView;
    private IDeliveryStatus deliveryView;

    public AfterSalePresenter(Context context, IAfterSaleList view) {
        this.listView = view;
    }

    public AfterSalePresenter(Context context, IAfterSaleDetail view) {
        this.detailView = view;
    }

    public AfterSalePresenter(Context context, IDeliveryStatus view) {
        this.deliveryView = view;
    }

    /**
     * Posts just the page number.
     */
    public void getAfterSaleList(int page) {
        HttpRequest.post(Constants.SHOPPING_AFTERSALE_SERVICE, HttpRequest.params("page", page), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is an object whose "list" holds the page's requests and whose "total" holds
                // the count of all of them. For example, {"list":[…],"total":"23"} gives the
                // page's beans and 23.
                String data = bean.getData();
                // A total that isn't an integer makes Integer.parseInt throw before the listener
                // is called.
                listView.getAfterSaleListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "list"), AfterSaleBean.class),
                        Integer.parseInt(JSONUtils.getNoteJson(data, "total")));
            }

            @Override
            public void onFailed(String msg) {
                listView.getAfterSaleListFail(msg);
            }
        });
    }

    public void getAfterSaleDetail(int id) {
        HttpRequest.post(Constants.SHOPPING_AFTERSALE_DETAIL, HttpRequest.params("id", id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Here the whole data string is one request object, with no list wrapper.
                detailView.getAfterSaleDetailSuccess(JSONUtils.jsonString2Bean(bean.getData(), AfterSaleBean.class));
            }

            @Override
            public void onFailed(String msg) {
                detailView.getAfterSaleDetailFail(msg);
            }
        });
    }

    /** The order's parcel, or with isAfterSale the return's parcel of the after-sale request id. */
    public void getDeliveryStatus(String order_sn, boolean isAfterSale) {
        // isAfterSale picks both the path and the key.
        String path = isAfterSale ? Constants.AFTERSALE_LOGISTICS : Constants.SHOPPING_MINE_POINTS_DELIVERY_STATUS;
        // With true the value goes as "id", so order_sn then carries the after-sale request id;
        // with false it goes as "order_sn". For example, ("15", true) posts id=15.
        HttpRequest.post(path, HttpRequest.params(isAfterSale ? "id" : "order_sn", order_sn), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                deliveryView.getDeliveryStatusSuccess(JSONUtils.jsonString2Bean(bean.getData(), DeliveryStatusBean.class));
            }

            @Override
            public void onFailed(String msg) {
                deliveryView.getDeliveryStatusFail(msg);
            }
        });
    }

    public interface IAfterSaleList {
        void getAfterSaleListSuccess(List<AfterSaleBean> list, int total);

        void getAfterSaleListFail(String msg);
    }

    public interface IAfterSaleDetail {
        void getAfterSaleDetailSuccess(AfterSaleBean bean);

        void getAfterSaleDetailFail(String msg);
    }

    public interface IDeliveryStatus {
        void getDeliveryStatusSuccess(DeliveryStatusBean bean);

        void getDeliveryStatusFail(String msg);
    }
}
