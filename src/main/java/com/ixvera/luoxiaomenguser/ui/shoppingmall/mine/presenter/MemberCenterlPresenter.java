/*
 * Fetches the user's member level information and passes it, parsed into a MemberCenterBean, or
 * the failure message, to the listener given at construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.MemberCenterBean;

/**
 * 会员中心: the user's level, experience and the table of levels.
 */
public class MemberCenterlPresenter {
    private final IMemberCenter view;

    public MemberCenterlPresenter(Context context, IMemberCenter view) {
        this.view = view;
    }

    public void getMemberCenter() {
        // The request carries no parameters of its own.
        HttpRequest.post(Constants.SHOPPING_MINE_LEVEL_INFO, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // The whole data string is one object parsed into the bean.
                view.getMemberCenterSuccess(JSONUtils.jsonString2Bean(bean.getData(), MemberCenterBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getMemberCenterFail(msg);
            }
        });
    }

    public interface IMemberCenter {
        void getMemberCenterSuccess(MemberCenterBean data);

        void getMemberCenterFail(String msg);
    }
}
