/*
 * Holds one points exchange order: the order number, goods name and thumbnail, quantity and status
 * code.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 兑换记录: status -1 已取消, 1 待发货, 2 已发货, 3/4 已完成.
 */
public class RedeemRecordBean {
    private String order_sn;
    private String goods_name;
    private String goods_thumb;
    private int num;
    /**
     * Codes 3 and 4 both read as completed, so a completed check has to test both values.
     */
    private int status;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }
}
