package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * A message of the room, read for its type and action.
 */
public class SendMsgParent {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String msgtype;
        private String action;

        public String getMsgtype() {
            return msgtype;
        }

        public String getAction() {
            return action;
        }
    }
}
