/*
 * Holds one live-room product as text fields read from a response: id, thumbnail, name, shop price
 * and market price. Other code parses goods_id to an int and shows shop_price.
 */
package com.ixvera.luoxiaomenguser.ui.live.model;

/**
 * A product shown in a live room.
 */
public class LiveAddGoodsBean {
    private String goods_id;
    private String thumb;
    private String name;
    private String shop_price;
    private String market_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }
}
