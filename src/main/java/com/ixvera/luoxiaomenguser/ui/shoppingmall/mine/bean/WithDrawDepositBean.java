/*
 * Holds one withdrawal record: the amount as text, two int codes for channel and state, and the
 * creation time as text.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 一笔提现: type 1 微信, 2 支付宝; status 1 审核中, 2 已到账.
 */
public class WithDrawDepositBean {
    private String money;
    private int type;
    private int status;
    private String create_time;

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }
}
