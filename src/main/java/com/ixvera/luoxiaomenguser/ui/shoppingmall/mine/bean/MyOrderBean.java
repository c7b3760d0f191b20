/*
 * Holds one row of the order list: the order number, amount due, cancel deadline, store and
 * status, with the goods lines of that order. MyOrderDetailBean reuses the nested MyOrderShopBean
 * for its goods, so one line type serves both the list and the detail.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order of one store in the order list. status: 0 待付款 1 待发货 2 待收货 3 待评价 4 已完成
 * 5 退货中 6 售后完成 -1/-2 已取消.
 */
public class MyOrderBean {
    private String order_sn;
    private String payable_money;
    /**
     * In MyOrderDetailBean the same field holds epoch seconds; if this one matches, a countdown is
     * the parsed value times 1000 minus the current milliseconds, so 60 seconds left gives 60000.
     */
    private String cancel_time;
    private int store_id;
    private String store_name;
    /**
     * Two values, -1 and -2, both mean cancelled, so a cancelled check has to test both, or test
     * status < 0.
     */
    private int status;
    /**
     * Holds only the lines of this order, and each line repeats order_sn.
     */
    private List<MyOrderShopBean> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getStatus() {
        return status;
    }

    public List<MyOrderShopBean> getGoods() {
        return goods;
    }

    /**
     * One goods line of an order; id names the line.
     */
    public static class MyOrderShopBean implements Serializable {
        /**
         * Every field is an int or a String, both serializable, which keeps this Serializable line
         * type writable; any new field needs a serializable type too.
         */
        private int id;
        private String order_sn;
        private String goods_thumb;
        private String goods_name;
        private String sku_name;
        private String shop_price;
        private int num;
        private int nonrefundable;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getNum() {
            return num;
        }

        public int getNonrefundable() {
            return nonrefundable;
        }
    }
}
