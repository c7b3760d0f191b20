/*
 * One row of a flash-sale session's goods, parsed by JSONUtils from the session's reply; goods_id
 * is the value a tap passes to the detail page. Prices arrive as strings, while sales_sum and rate
 * are ints.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

/**
 * 秒杀商品 of one session: rate is the share sold, in percent.
 */
public class SecKillProductBean {
    private int goods_id;
    private String name;
    private String thumb;
    private int rate;
    private int sales_sum;
    private String activity_price;
    private String market_price;

    public int getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getRate() {
        return rate;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getMarket_price() {
        return market_price;
    }
}
