package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean;

import java.util.List;

/**
 * 提交订单的结果: one order number per store; is_zero 1 when nothing is left to pay; timeout is the
 * seconds left to pay.
 */
public class SubmitConfirmOrderBean {
    private List<String> order_sn;
    private int is_zero;
    private String payable_money;
    private int timeout;

    public List<String> getOrder_sn() {
        return order_sn;
    }

    public int getIs_zero() {
        return is_zero;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public int getTimeout() {
        return timeout;
    }
}
