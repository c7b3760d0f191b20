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
    private final ISekKillTimes view;

    public SecKillTimesPresenter(Context context, ISekKillTimes view) {
        this.view = view;
    }

    public void getSekKillTimes() {
        HttpRequest.post(Constants.SHOPPING_SECKILL_TIMES, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                view.getSekKillTimesSuccess(JSONUtils.jsonString2Beans(bean.getData(), SecKillTimesBean.class));
            }

            @Override
            public void onFailed(String msg) {
                view.getSekKillTimesFail(msg);
            }
        });
    }

    public interface ISekKillTimes {
        void getSekKillTimesSuccess(List<SecKillTimesBean> times);

        void getSekKillTimesFail(String msg);
    }
}
