package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

/**
 * 搜索到的店铺: collect is how many users keep it among their favourites.
 */
public class SearchResultShopBean {
    private int store_id;
    private String store_name;
    private String store_logo;
    private int collect;

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public int getCollect() {
        return collect;
    }
}
