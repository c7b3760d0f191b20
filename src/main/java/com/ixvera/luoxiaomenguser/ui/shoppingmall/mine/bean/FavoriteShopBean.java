/*
 * Holds one favourited store for the favourites list: the favourite record id, the store's id,
 * logo and name, and the int field collection, all read-only through getters.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 收藏的店铺; aid 是收藏记录的 id.
 */
public class FavoriteShopBean {
    private int aid;
    private int store_id;
    private String store_logo;
    private String store_name;
    private int collection;

    public int getAid() {
        return aid;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getCollection() {
        return collection;
    }
}
