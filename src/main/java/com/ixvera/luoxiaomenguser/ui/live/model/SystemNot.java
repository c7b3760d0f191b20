/*
 * Wraps a room notice as a list of MsgBean, each carrying its text in ct; getters only.
 */
package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * A notice of the room.
 */
public class SystemNot {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String ct;

        public String getCt() {
            return ct;
        }
    }
}
