package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * A reason the user can give for cancelling an order.
 */
public class CancelOrderReasonBean {
    private int id;
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
