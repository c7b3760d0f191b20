package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 军师中心: 团队人数 (一级 first, 二级 second, 共 total), 佣金 (已结算 commission_pay, 未结算
 * commission_nopay, 已提现 withdraw_money), 可提现余额 user_money 及提现说明 url.
 */
public class CommanderAlreadyBean {
    private int first;
    private int second;
    private int total;
    private int commission_pay;
    private int commission_nopay;
    private int withdraw_money;
    private String user_money;
    private String url;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getTotal() {
        return total;
    }

    public int getCommission_pay() {
        return commission_pay;
    }

    public int getCommission_nopay() {
        return commission_nopay;
    }

    public int getWithdraw_money() {
        return withdraw_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getUrl() {
        return url;
    }
}
