/*
 * Holds one message within a message category: its id, title, text, time, thumbnail and the store
 * name it concerns, all read-only through getters.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 一条分类消息 (系统、订单、评价、点赞).
 */
public class OrderMessageBean {
    private int id;
    private String title;
    private String content;
    private String create_time;
    private String thumb;
    private String store_name;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStore_name() {
        return store_name;
    }
}
