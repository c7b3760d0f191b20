/*
 * Holds one dynamic's detail, which DynamicPresenter parses from the detail answer. Every value,
 * counts included, is kept as a string.
 */
package com.ixvera.luoxiaomenguser.ui.mine.bean;

import java.util.List;

/**
 * A dynamic: its pictures (file type "0") or its video, the author, the texts, the counts and
 * whether the user likes and collects it ("0" for no).
 */
public class DynamicDetailBean {
    private String aid;
    private String userId;
    private String fileType;
    /**
     * Picture addresses, used when the file type is "0"; thumbUrl goes with the video case.
     */
    private List<String> atlas;
    private String thumbUrl;
    private String headImg;
    private String userNickname;
    private String createTime;
    private String title;
    private String content;
    /**
     * Counts arrive as strings, so they must be parsed before any arithmetic on them.
     */
    private String click;
    private String collect;
    private String star;
    private String isCollect;
    private String isStar;

    public String getAid() {
        return aid;
    }

    public String getUserId() {
        return userId;
    }

    public String getFileType() {
        return fileType;
    }

    public List<String> getAtlas() {
        return atlas;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClick() {
        return click;
    }

    public String getCollect() {
        return collect;
    }

    /**
     * Only the collect and star counts have setters, so they can change after parsing. The
     * isCollect and isStar flags keep their loaded values.
     */
    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsStar() {
        return isStar;
    }
}
