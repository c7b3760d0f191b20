package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * A chat relay frame, read for the kind of its first message.
 */
public class SocketMsgParentBean {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String _method_;

        public String get_method_() {
            return _method_;
        }
    }
}
