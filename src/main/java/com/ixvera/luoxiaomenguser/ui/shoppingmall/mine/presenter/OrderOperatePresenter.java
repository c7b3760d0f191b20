/*
 * Sends the user's actions on an order and loads the reasons for cancelling one. Seven public
 * actions pass a path and their key-value pairs to one private helper. That helper posts them and
 * reports the whole answer to the operate listener, while the reason list goes to a second
 * listener. Each constructor sets one of the two listener fields. An instance built for the
 * reasons must not be asked to operate, and the other way round.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.presenter;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.common.Constants;
import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.CancelOrderReasonBean;

import java.util.List;

/**
 * What the user does with an order: cancel (with a reason), confirm receipt, delete, buy again,
 * evaluate, ask for after-sale and send the return's logistics; and the list of cancel reasons.
 */
public class OrderOperatePresenter {
    /**
     * Set only by the constructor taking IOprateOrder. Every action reports here, so the listener
     * can't tell which action answered unless it tracks what it sent.
     */
    private IOprateOrder oprateView;
    /**
     * Set only by the constructor taking ICancelOrderReason.
     */
    private ICancelOrderReason reasonView;

    public OrderOperatePresenter(Context context, IOprateOrder view) {
        this.oprateView = view;
    }

    public OrderOperatePresenter(Context context, ICancelOrderReason view) {
        this.reasonView = view;
    }

    public void cancelOrderReason() {
        // No parameters of its own.
        HttpRequest.post(Constants.SHOPPING_CANCEL_ORDER_REASON, HttpRequest.params(), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                // data is the array of reasons itself, with no list wrapper.
                reasonView.cancelOrderReasonSuccess(JSONUtils.jsonString2Beans(bean.getData(), CancelOrderReasonBean.class));
            }

            @Override
            public void onFailed(String msg) {
                reasonView.cancelOrderReasonFail(msg);
            }
        });
    }

    public void cancelOrder(String order_sn, int reason_id) {
        // reason_id goes as an int, next to the order number.
        operate(Constants.SHOPPING_MY_ORDER_CANCEL, "order_sn", order_sn, "reason_id", reason_id);
    }

    public void confirmOrder(String order_sn) {
        operate(Constants.SHOPPING_MY_ORDER_CONFIRM, "order_sn", order_sn);
    }

    public void deleteOrder(String order_sn) {
        operate(Constants.SHOPPING_MY_ORDER_DELETE, "order_sn", order_sn);
    }

    public void againOrder(String order_sn, int type) {
        // type goes as an int, as given.
        operate(Constants.SHOPPING_MY_ORDER_AGAIN, "order_sn", order_sn, "type", type);
    }

    public void evaluateOrder(String order_sn, int star, String content) {
        // star goes as an int and content as the string given.
        operate(Constants.SHOPPING_EVALUATE_ORDER, "order_sn", order_sn, "star", star, "content", content);
    }

    /** type 1 仅退款, 2 退货退款, for the goods line id of the order. */
    public void applyAfterSale(String order_sn, int id, String type, String reason) {
        // Here type is a string, unlike the int type of againOrder.
        operate(Constants.SHOPPING_AFTERSALE_APPLY, "order_sn", order_sn, "id", id, "type", type, "reason", reason);
    }

    public void saveReturnLogistics(int id, int company_id, String express_no) {
        // id, company_id and express_no are sent as given; no order number goes with them.
        operate(Constants.AFTERSALE_LOGISTICS_SAVE, "id", id, "company_id", company_id, "express_no", express_no);
    }

    /**
     * params are keys and values in turn; for example, operate(path, "order_sn", "S1", "type", 2)
     * posts order_sn=S1 and type=2.
     */
    private void operate(String path, Object... params) {
        HttpRequest.post(path, HttpRequest.params(params), new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                oprateView.oprateOrderSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                oprateView.oprateOrderFail(msg);
            }
        });
    }

    public interface IOprateOrder {
        void oprateOrderSuccess(BaseResponseBean bean);

        void oprateOrderFail(String msg);
    }

    public interface ICancelOrderReason {
        void cancelOrderReasonSuccess(List<CancelOrderReasonBean> list);

        void cancelOrderReasonFail(String msg);
    }
}
