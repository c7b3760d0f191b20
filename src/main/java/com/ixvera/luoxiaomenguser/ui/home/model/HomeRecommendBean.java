/*
 * A Serializable short-video record, so it can be passed in an Intent or Bundle. Its fields have
 * getters only, except comment, whose setter lets the shown count be overwritten.
 */
package com.ixvera.luoxiaomenguser.ui.home.model;

import java.io.Serializable;

/**
 * A short video: its id, title, address, author and comment count.
 */
public class HomeRecommendBean implements Serializable {
    private String id;
    private String title;
    private String video_url;
    private String user_nickname;
    private String comment;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
