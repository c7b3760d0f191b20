/*
 * Holds one page of comments from a response: a total count kept as text and the page's entries,
 * each with its author, time, text and nested replies. The class has only getters and no
 * constructor, so its fields keep whatever values they are given when the object is built.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments of a recipe, a video or a dynamic, and how many there are in all.
 */
public class CommentBean {
    /**
     * Count of all comments, not only this page's; it is a string, so parse it before doing
     * arithmetic with it.
     */
    private String total;
    private List<DataInfo> data;

    public String getTotal() {
        return total;
    }

    public List<DataInfo> getData() {
        return data;
    }

    /**
     * Serializable, and its ReplyBean items are too, so a comment with its replies can be
     * serialized as long as the list implementation is.
     */
    public static class DataInfo implements Serializable {
        private String aid;
        private String userId;
        private String userNickname;
        private String headImg;
        private String createTime;
        private String content;
        /**
         * Replies under this comment; null whenever no value was set for it.
         */
        private List<ReplyBean> replayList;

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

        public List<ReplyBean> getReplayList() {
            return replayList;
        }
    }
}
