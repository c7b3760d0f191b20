/*
 * Sends the two pay-password requests through HttpRequest. Each constructor stores one listener
 * and leaves the other null, so an instance should only make the call matching its listener.
 */
package com.ixvera.luoxiaomenguser.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.ixvera.luoxiaomenguser.common.Constants;

/**
 * 支付密码: check asks whether the user has set one; setPayPassword sets it.
 */
public class PayPasswordPresenter {
    private ICheckPasswordListener view;
    private ISetPayPasswordListener setView;

    public PayPasswordPresenter(Context context, ICheckPasswordListener view) {
        this.view = view;
    }

    public PayPasswordPresenter(Context context, ISetPayPasswordListener view) {
        this.setView = view;
    }

    public void check() {
        HttpRequest.post(Constants.CHECK_PASSWORD, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.checkSuccess(bean.getMessage());
            }

            @Override
            public void onFailed(String msg) {
                // checkFailed takes no argument, so the server's failure text is not passed to the
                // screen.
                view.checkFailed();
            }
        });
    }

    /**
     * The password goes to the server unchanged, as the pay_password parameter.
     */
    public void setPayPassword(String pay_password) {
        HttpRequest.post(Constants.SET_PAY_PASSWORD, HttpRequest.params("pay_password", pay_password), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                setView.setPayPasswordSuccess(bean.getMessage());
            }

            @Override
            public void onFailed(String msg) {
                // The failure text goes to the screen unchanged.
                setView.setPayPasswordFail(msg);
            }
        });
    }

    public interface ICheckPasswordListener {
        void checkSuccess(String message);

        void checkFailed();
    }

    public interface ISetPayPasswordListener {
        void setPayPasswordSuccess(String msg);

        void setPayPasswordFail(String msg);
    }
}
