package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * The answer to entering a live room: where to pull the stream and join the chat, the host, the
 * counts, whether the user follows the host (0 for no), the host's kind (2: a shop with its own
 * products, 1: a seller from the product library) and the products on show.
 */
public class EnterLiveInfo {
    private Pull pull;
    private String stream;
    private String socket_url;
    private Object socket_handle;
    private int user_type;
    private String user_id;
    private String avatar;
    private String nickname;
    private int users;
    private int fans;
    private int follow;
    private List<LiveAddGoodsBean> goods;

    public Pull getPull() {
        return pull;
    }

    public String getStream() {
        return stream;
    }

    public String getSocket_url() {
        return socket_url;
    }

    public Object getSocket_handle() {
        return socket_handle;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUsers() {
        return users;
    }

    public int getFans() {
        return fans;
    }

    public int getFollow() {
        return follow;
    }

    public List<LiveAddGoodsBean> getGoods() {
        return goods;
    }

    public static class Pull {
        private String rtmp;
        private String flv;

        public String getRtmp() {
            return rtmp;
        }

        public String getFlv() {
            return flv;
        }
    }
}
