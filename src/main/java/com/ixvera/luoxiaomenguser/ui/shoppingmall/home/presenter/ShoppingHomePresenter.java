/*
 * Fetches the mall home with an empty parameter set and parses the whole data object into one
 * ShoppingHomeBean. The view therefore receives every section of the page in a single success
 * callback. On failure only the message is passed on, and no partial result is delivered.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.ShoppingHomeBean;

/**
 * 商城首页: banner, categories, flash sale and hot goods.
 */
public class ShoppingHomePresenter {
    private final IGetHomeInfo view;

    public ShoppingHomePresenter(Context context, IGetHomeInfo view) {
        this.view = view;
    }

    public void getHomeInfo() {
        HttpRequest.post(Constants.SHOPPING_HOME, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getInfoSuccess(JSONUtils.jsonString2Bean(bean.getData(), ShoppingHomeBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getInfoFail(msg);
            }
        });
    }

    public interface IGetHomeInfo {
        void getInfoSuccess(ShoppingHomeBean bean);

        void getInfoFail(String msg);
    }
}
