/*
 * Holds one review as parsed by JSONUtils from the comment list reply. The fields are private with
 * getters only, so their values come only from that parsing.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

import java.util.List;

/**
 * 商品评价: star 1 to 5; thumb holds the review's photo urls.
 */
public class CommentListBean {
    private String head_img;
    private String user_nickname;
    /**
     * Kept as a float, so it can hold a fractional rating such as 4.5.
     */
    private float star;
    private String content;
    private String create_time;
    private String sku_name;
    private List<String> thumb;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public float getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSku_name() {
        return sku_name;
    }

    public List<String> getThumb() {
        return thumb;
    }
}
