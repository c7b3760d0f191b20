/*
 * Holds one favourited goods item as the favourites list shows it: ids for the favourite record,
 * the store and the goods, display texts, two prices, the sales count and the coupons that apply.
 * The nested Coupon keeps only the issuing store and a name, enough to label the item.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * 收藏的商品; aid 是收藏记录的 id, tag 是标签图片地址, coupon 是可用的优惠券.
 */
public class FavoriteProductBean {
    /**
     * aid and goods_id differ: one identifies the favourite entry, the other the goods itself, so
     * the two must not be swapped when acting on the item.
     */
    private int aid;
    private int store_id;
    private int goods_id;
    private String name;
    private String thumb;
    private String tag;
    private String keywords;
    private String store_name;
    /**
     * Both prices are text; market_price is a second price kept beside the selling price, not
     * derived from it.
     */
    private String shop_price;
    private String market_price;
    private int sales_sum;
    /**
     * May hold several coupons, and each one names its issuing store through its own store_id.
     */
    private List<Coupon> coupon;

    public int getAid() {
        return aid;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getGoods_id() {
        return goods_id;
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

    public String getStore_name() {
        return store_name;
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

    /** store_id 为 0 时是平台券. */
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
