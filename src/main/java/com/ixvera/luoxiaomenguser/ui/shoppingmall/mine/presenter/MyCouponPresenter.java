/*
 * Fetches the user's coupons of one type and passes them as a list of CouponBean, or the failure
 * message, to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CouponBean;

import java.util.List;

/**
 * 我的优惠券: type 1 全部, 2 未使用 (with total_money, only those that amount reaches), 3 已使用, 4 已过期.
 */
public class MyCouponPresenter {
    private final IMyCoupon view;

    public MyCouponPresenter(Context context, IMyCoupon view) {
        this.view = view;
    }

    public void getCouponList(int type, String total_money) {
        // total_money is sent with every type, as the string given, even though the note above
        // ties it to type 2.
        HttpRequest.post(Constants.SHOPPING_MINE_MYCOUPON, HttpRequest.params("type", type, "total_money", total_money), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // Unlike the paged presenters, data here is the array itself, with no "list" or
                // "total" wrapper. So all coupons of the type come back in one answer.
                view.getCouponListSuccess(JSONUtils.jsonString2Beans(bean.getData(), CouponBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getCouponListFail(msg);
            }
        });
    }

    public interface IMyCoupon {
        void getCouponListSuccess(List<CouponBean> list);

        void getCouponListFail(String msg);
    }
}
