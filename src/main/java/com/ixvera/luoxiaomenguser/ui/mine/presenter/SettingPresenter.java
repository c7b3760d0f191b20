/*
 * Asks the server for a store's customer-service chat and gives the result, parsed as
 * ContactUsInfo, to a single listener.
 */
package com.ixvera.luoxiaomenguser.ui.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.mine.bean.ContactUsInfo;

/**
 * 联系客服: the chat page of a store, about an order or a goods when one is given.
 */
public class SettingPresenter {
    private final IContactUsListener contactUsListener;

    public SettingPresenter(Context context, IContactUsListener listener) {
        this.contactUsListener = listener;
    }

    public void getContact(String store_id, String user_id, String order_sn, String goods_id) {
        // All four values are sent as given, whatever they hold.
        HttpRequest.post(Constants.CONTACT_US, HttpRequest.params("store_id", store_id, "user_id", user_id,
                "order_sn", order_sn, "goods_id", goods_id), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                contactUsListener.contactUsSuccess(JSONUtils.jsonString2Bean(bean.getData(), ContactUsInfo.class));
            }

            // A failure calls no listener method, so the screen gets no answer at all.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    public interface IContactUsListener {
        void contactUsSuccess(ContactUsInfo info);
    }
}
