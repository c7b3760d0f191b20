/*
 * Holds the message centre response in three parts: one Article block for platform messages, a
 * list of Message blocks by kind, and a list of Chat entries by store. Article and Message share
 * New_msg for their latest items and each has a num count; Chat keeps its own user_noread count.
 * MyMessageItemBean has matching fields for title, content, time, thumb, num and the three ids, so
 * each part can be copied into one row type for a single list.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * 消息中心: 平台消息 article, 各类消息 message (msg_type 1 系统, 2 订单, 3 评价, 4 点赞), 店铺会话 chat.
 */
public class MyMessageBean {
    private Article article;
    private List<Message> message;
    private List<Chat> chat;

    public Article getArticle() {
        return article;
    }

    public List<Message> getMessage() {
        return message;
    }

    public List<Chat> getChat() {
        return chat;
    }

    public static class Article {
        private int num;
        private int category_id;
        /**
         * Declared as a list; reading its first item with get(0) throws on an empty list, so check
         * its size first.
         */
        private List<New_msg> new_msg;

        public int getNum() {
            return num;
        }

        public int getCategory_id() {
            return category_id;
        }

        public List<New_msg> getNew_msg() {
            return new_msg;
        }
    }

    public static class Message {
        private String name;
        private int num;
        private int msg_type;
        /**
         * Same New_msg type as in Article, so the same empty-list check applies before taking its
         * first entry.
         */
        private List<New_msg> new_msg;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public List<New_msg> getNew_msg() {
            return new_msg;
        }
    }

    /** 最新一条: 文章有 synopsis, 消息有 content, create_time, thumb. */
    public static class New_msg {
        private String synopsis;
        private String content;
        private String create_time;
        private String thumb;

        public String getSynopsis() {
            return synopsis;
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
    }

    public static class Chat {
        /**
         * The store's id for this conversation; it matches the store_id field of
         * MyMessageItemBean, which marks a chat row.
         */
        private int store_id;
        private String nickname;
        private String head_img;
        private String content;
        private String create_time;
        /**
         * An int count kept per conversation, separate from the num fields of Article and Message.
         */
        private int user_noread;

        public int getStore_id() {
            return store_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUser_noread() {
            return user_noread;
        }
    }
}
