/*
 * Carries two int counts, cars and all, read back only through getters.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 未读数量: cars 购物车商品数, all 未读消息数.
 */
public class MyMessageNoReadBean {
    private int cars;
    private int all;

    public int getCars() {
        return cars;
    }

    public int getAll() {
        return all;
    }
}
