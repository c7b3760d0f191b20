/*
 * A mutable row for the message centre list, filled through setters: a title, text, time,
 * thumbnail and count for display, plus the id that says which kind of row it is. Its fields line
 * up with MyMessageBean's Article, Message and Chat, so each of those can be copied into this one
 * row type.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 消息中心的一行: 平台消息 (category_id), 一类消息 (msg_type) 或一个店铺会话 (store_id).
 */
public class MyMessageItemBean {
    private String title;
    private String content;
    private String time;
    private String thumb;
    /**
     * Defaults to 0 when never set, so a row built without a count shows none.
     */
    private int num;
    /**
     * Only one of category_id, msg_type and store_id marks the row's kind; the other two stay at
     * the int default 0 unless set, so a reader must not treat 0 as a real id.
     */
    private int category_id;
    private int msg_type;
    private int store_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
