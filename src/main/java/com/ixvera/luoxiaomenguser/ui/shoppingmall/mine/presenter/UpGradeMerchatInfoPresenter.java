/*
 * Loads the current user's merchant application in one parameterless POST and gives the parsed
 * UpGradeMerchatBean, or the failure message, to the IUpGradeMerchatInfo view.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.UpGradeMerchatBean;

/**
 * 商家入驻: the user's application, if any.
 */
public class UpGradeMerchatInfoPresenter {
    private final IUpGradeMerchatInfo view;

    public UpGradeMerchatInfoPresenter(Context context, IUpGradeMerchatInfo view) {
        this.view = view;
    }

    public void getUpGradeMerchatInfo() {
        HttpRequest.post(Constants.SHOPPING_UPGRADEMERCHAT_INFO, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The whole data node becomes the bean, so the screen decides from the bean's
                // fields whether an application exists.
                view.getUpGradeMerchatInfoSuccess(JSONUtils.jsonString2Bean(bean.getData(), UpGradeMerchatBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getUpGradeMerchatInfoFail(msg);
            }
        });
    }

    public interface IUpGradeMerchatInfo {
        void getUpGradeMerchatInfoSuccess(UpGradeMerchatBean data);

        void getUpGradeMerchatInfoFail(String msg);
    }
}
