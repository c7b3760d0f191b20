/*
 * Carries a priced order as read from the confirm-order response: CartConfirmOrderPresenter and
 * NowBuyConfirmOrderPresenter both parse their data into it. The top-level fields hold the address
 * and the totals for the whole order. orders holds one entry per store, and each store entry
 * carries its own goods list. Money arrives as text rather than numbers, so callers format or
 * compare it with string-based helpers. Only a store entry's coupon and remark can be changed on
 * the client.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean;

import com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean.AddressListBean;

import java.util.List;

/**
 * 确认订单的价格: one Orders per store; order_sn names this priced order until it is submitted;
 * total_virtual_money is the deduction the user has, max_virtual_money the most this order takes.
 */
public class CartConfirmOrderBean {
    private AddressListBean address;
    private List<Orders> orders;
    private int nums;
    /**
     * Text, like every money field here, so totals keep the server's decimals exactly.
     */
    private String total_payable_money;
    private String order_sn;
    private String total_virtual_money;
    private String max_virtual_money;
    private String discount;

    public AddressListBean getAddress() {
        return address;
    }

    public List<Orders> getOrders() {
        return orders;
    }

    public int getNums() {
        return nums;
    }

    public String getTotal_payable_money() {
        return total_payable_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTotal_virtual_money() {
        return total_virtual_money;
    }

    public String getMax_virtual_money() {
        return max_virtual_money;
    }

    public String getDiscount() {
        return discount;
    }

    public static class Orders {
        private int store_id;
        /**
         * Shares CartShopBean's store type, so only the store name is read for each store.
         */
        private CartShopBean.Store_info store_info;
        private int give_integral;
        private String express_price;
        private String total_store_money;
        private String coupon_money;
        /**
         * Together with coupon_money and remark, these are the only fields with setters, so a
         * store's coupon choice and note can be written onto the entry itself.
         */
        private int coupon_id;
        private String remark;
        private List<Goods> goods;

        public int getStore_id() {
            return store_id;
        }

        public CartShopBean.Store_info getStore_info() {
            return store_info;
        }

        public int getGive_integral() {
            return give_integral;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getTotal_store_money() {
            return total_store_money;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<Goods> getGoods() {
            return goods;
        }
    }

    /**
     * One priced line within a store: the price as text and an int quantity, with no goods id or
     * cart id.
     */
    public static class Goods {
        private String goods_thumb;
        private String goods_name;
        private String sku_name;
        private String shop_price;
        private int num;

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
    }
}
