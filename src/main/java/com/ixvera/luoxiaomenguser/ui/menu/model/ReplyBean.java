/*
 * Holds one reply as a comment's reply list carries it, with the same author, time and text fields
 * as a comment but no list of its own, so replies nest one level deep.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

import java.io.Serializable;

/**
 * A reply under a comment.
 */
public class ReplyBean implements Serializable {
    /**
     * Id of this reply; a new reply can point at it through replyId.
     */
    private String aid;
    private String userId;
    private String userNickname;
    private String headImg;
    private String createTime;
    private String content;

    public String getAid() {
        return aid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
