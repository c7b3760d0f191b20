/*
 * Holds one order's full detail: status, number, times, payment type and the money breakdown, the
 * store's name in StoreInfo, the receiver and extras in OrderInfo, and the goods lines as
 * MyOrderBean.MyOrderShopBean. status is the only field with a setter, so the page can change the
 * shown state in place without fetching the order again.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * The detail of one order: its state and amounts, the store, the receiver and the goods.
 * cancel_time is the unpaid order's deadline in epoch seconds.
 */
public class MyOrderDetailBean {
    private int status;
    private String order_sn;
    private int store_id;
    /**
     * A deadline 900 seconds after the current time, for example, leaves a 15-minute countdown
     * once both are in the same unit.
     */
    private String cancel_time;
    private String create_time;
    private String pay_type;
    /**
     * Every money field here, order_money, payable_money, coupon_money, virtual_money and
     * edit_money, is text, so any arithmetic between them needs parsing first, for instance with
     * BigDecimal to keep two decimals exact.
     */
    private String order_money;
    private String payable_money;
    private String coupon_money;
    private String virtual_money;
    private String edit_money;
    private StoreInfo store_info;
    private OrderInfo order_info;
    /**
     * Reuses MyOrderBean's line type, so a change to MyOrderShopBean affects both the list and the
     * detail.
     */
    private List<MyOrderBean.MyOrderShopBean> order_goods_list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getVirtual_money() {
        return virtual_money;
    }

    public String getEdit_money() {
        return edit_money;
    }

    public StoreInfo getStore_info() {
        return store_info;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public List<MyOrderBean.MyOrderShopBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public static class StoreInfo {
        private String store_name;

        public String getStore_name() {
            return store_name;
        }
    }

    /**
     * The receiver and the order's extras.
     */
    public static class OrderInfo {
        private String receiver_name;
        private String receiver_mobile;
        /**
         * The address is split into province, city, district and the street line, so a full
         * address is built by joining the four in that order.
         */
        private String province;
        private String city;
        private String district;
        private String receiver_address;
        /**
         * Shipping cost is text and sits in OrderInfo rather than among the top-level money
         * fields, so a breakdown must read it from here.
         */
        private String express_price;
        private String remark;

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getRemark() {
            return remark;
        }
    }
}
