package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * A chat line: who sent it and its text.
 */
public class SendMsg {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String uname;
        private String ct;

        public String getUname() {
            return uname;
        }

        public String getCt() {
            return ct;
        }
    }
}
