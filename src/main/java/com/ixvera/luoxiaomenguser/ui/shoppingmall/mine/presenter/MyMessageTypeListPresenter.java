/*
 * Fetches one page of the messages of one type and passes the result to the listener given at
 * construction. It hands over the parsed list, the count of all messages and the page size the
 * server used, or else the failure message.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.OrderMessageBean;

import java.util.List;

/**
 * 一类消息的列表 (msg_type 1 系统, 2 订单, 3 评价, 4 点赞), one page; opening it marks them read.
 */
public class MyMessageTypeListPresenter {
    private final IMyMessageTypeList view;

    public MyMessageTypeListPresenter(Context context, IMyMessageTypeList view) {
        this.view = view;
    }

    public void getMyMessageTypeList(int page, int msgType) {
        // Both page and msgType go as ints.
        HttpRequest.post(Constants.SHOPPING_MESSAGE_TYPE_LIST, HttpRequest.params("page", page, "msg_type", msgType),
                new HttpRequest.HttpCallback() {
                    @Override
                    public void onSuccess(BaseResponseBean bean) {
                        // data carries "list", "total" and "per_page". For example, total 45 with
                        // per_page 20 means three pages.
                        String data = bean.getData();
                        // If either number isn't an integer, parseInt throws before the listener
                        // runs.
                        view.getMyMessageTypeListSuccess(JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "list"), OrderMessageBean.class),
                                Integer.parseInt(JSONUtils.getNoteJson(data, "total")), Integer.parseInt(JSONUtils.getNoteJson(data, "per_page")));
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.getMyMessageTypeListFail(msg);
                    }
                });
    }

    public interface IMyMessageTypeList {
        /**
         * per_page comes from the server's answer, so the screen needn't assume a page size of its
         * own.
         */
        void getMyMessageTypeListSuccess(List<OrderMessageBean> data, int total, int per_page);

        void getMyMessageTypeListFail(String msg);
    }
}
