/*
 * Holds one platform article for the list: an image address, title, short synopsis and its update
 * time, all kept as text.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 平台消息 (文章).
 */
public class PlatformMessageBean {
    private String img_url;
    private String title;
    private String synopsis;
    private String update_time;

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
