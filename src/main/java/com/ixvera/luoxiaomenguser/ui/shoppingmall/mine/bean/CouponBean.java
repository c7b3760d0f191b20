/*
 * Describes one of the user's coupons: the store that issued it, its name, face value and
 * threshold, when it ends and its state code, all read-only from outside.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 我的优惠券: money off once the goods reach min_money; store_id 0 平台券; status 0 未使用,
 * 1 已使用, 2 已过期.
 */
public class CouponBean {
    private int id;
    private int store_id;
    private String store_name;
    private String name;
    /**
     * Both amounts are text, so comparing money with min_money, or either with an order total,
     * means parsing them to numbers first.
     */
    private String money;
    private String min_money;
    private String end_time;
    private int status;

    public int getId() {
        return id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getMin_money() {
        return min_money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }
}
