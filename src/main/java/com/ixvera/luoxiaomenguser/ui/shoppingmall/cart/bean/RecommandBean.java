package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean;

import java.util.List;

/**
 * 推荐商品: prices are text with two decimals; tag is the picture of a label put before the name;
 * coupon lists the coupons the goods can take.
 */
public class RecommandBean {
    private int id;
    private int store_id;
    private String store_name;
    private String name;
    private String thumb;
    private String tag;
    private String keywords;
    private String shop_price;
    private String market_price;
    private int sales_sum;
    private List<Coupon> coupon;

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

    public String getThumb() {
        return thumb;
    }

    public String getTag() {
        return tag;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    /** 优惠券: store_id 0 平台券. */
    public static class Coupon {
        private int store_id;
        private String name;

        public int getStore_id() {
            return store_id;
        }

        public String getName() {
            return name;
        }
    }
}
