/*
 * Two independent requests for the sign-in screen: getSignInfo loads the week's record as a
 * SignInfoBean, and sign performs today's sign-in. Each reports to its own pair of ISign methods.
 * A screen that wants the record refreshed after signing has to call getSignInfo again from
 * signSuccess.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.SignInfoBean;

/**
 * 签到: this week's sign-ins and today's sign-in, which adds points.
 */
public class SignPresenter {
    private final ISign view;

    public SignPresenter(Context context, ISign view) {
        this.view = view;
    }

    public void getSignInfo() {
        HttpRequest.post(Constants.SHOPPING_SIGN_INFO, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getSignInfoSuccess(JSONUtils.jsonString2Bean(bean.getData(), SignInfoBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getSignInfoError(msg);
            }
        });
    }

    public void sign() {
        HttpRequest.post(Constants.SHOPPING_SIGN, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The sign-in's answer carries only a message, so the server's text is passed on
                // in place of any data.
                view.signSuccess(bean.getMessage());
            }

            @Override
            public void onFailed(String msg) {
                view.signError(msg);
            }
        });
    }

    public interface ISign {
        void signSuccess(String msg);

        void signError(String msg);

        void getSignInfoSuccess(SignInfoBean bean);

        void getSignInfoError(String msg);
    }
}
