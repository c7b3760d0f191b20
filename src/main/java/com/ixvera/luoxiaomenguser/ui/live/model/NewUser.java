/*
 * Wraps a viewer-entry message as a list of MsgBean, each holding a Ct that carries the entering
 * viewer's nickname; it has getters only.
 */
package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * A viewer entering the room.
 */
public class NewUser {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private Ct ct;

        public Ct getCt() {
            return ct;
        }
    }

    public static class Ct {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
