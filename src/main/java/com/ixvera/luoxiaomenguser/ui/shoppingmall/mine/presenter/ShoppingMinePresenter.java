/*
 * Loads the shopping user's own profile in one parameterless POST and passes the parsed
 * ShoppingUserInfoBean or the failure message to the IMemberInfo view. The presenter keeps only
 * the view, so each getInfo call is independent.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.ShoppingUserInfoBean;

/**
 * 商城"我的": the user's profile with level, balance, points and counts.
 */
public class ShoppingMinePresenter {
    private final IMemberInfo view;

    public ShoppingMinePresenter(Context context, IMemberInfo view) {
        this.view = view;
    }

    public void getInfo() {
        HttpRequest.post(Constants.SHOPPING_MINE, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The whole data node is the profile object; nothing is unwrapped first.
                view.getInfoSuccess(JSONUtils.jsonString2Bean(bean.getData(), ShoppingUserInfoBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getInfoFail(msg);
            }
        });
    }

    public interface IMemberInfo {
        void getInfoSuccess(ShoppingUserInfoBean bean);

        void getInfoFail(String msg);
    }
}
