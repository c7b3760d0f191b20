/*
 * Fetches the flash-sale sessions with an empty parameter set and parses the reply's data into
 * SecKillTimesBean rows, in the order they arrive, for the ISecKillTimes view. Each session's id
 * can then be sent on as time_id. Each bean is Serializable, so it can be placed in a fragment's
 * arguments.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.SecKillTimesBean;

import java.util.List;

/**
 * 秒杀场次 of today, in time order.
 */
public class SecKillTimesPresenter {
    private final ISecKillTimes view;

    public SecKillTimesPresenter(Context context, ISecKillTimes view) {
        this.view = view;
    }

    public void getSecKillTimes() {
        HttpRequest.post(Constants.SHOPPING_SECKILL_TIMES, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getSecKillTimesSuccess(JSONUtils.jsonString2Beans(bean.getData(), SecKillTimesBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getSecKillTimesFail(msg);
            }
        });
    }

    public interface ISecKillTimes {
        void getSecKillTimesSuccess(List<SecKillTimesBean> times);

        void getSecKillTimesFail(String msg);
    }
}
