/*
 * Posts one coupon id to SHOPPING_FETCH_COUPON and forwards either the raw response bean or the
 * failure message to the IFetchCoupon view. Each call is an independent request, and nothing is
 * stored between calls.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 领取优惠券.
 */
public class FetchCouponPresenter {
    private final IFetchCoupon view;

    public FetchCouponPresenter(Context context, IFetchCoupon view) {
        this.view = view;
    }

    public void getFetchCoupon(int coupon_id) {
        HttpRequest.post(Constants.SHOPPING_FETCH_COUPON, HttpRequest.params("coupon_id", coupon_id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getFetchCouponSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                view.getFetchCouponFail(msg);
            }
        });
    }

    public interface IFetchCoupon {
        /**
         * Receives the unparsed response; no data is pulled out of it here.
         */
        void getFetchCouponSuccess(BaseResponseBean bean);

        void getFetchCouponFail(String msg);
    }
}
