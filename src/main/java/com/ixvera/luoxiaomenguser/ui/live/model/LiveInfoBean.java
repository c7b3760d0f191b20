package com.ixvera.luoxiaomenguser.ui.live.model;

import java.io.Serializable;

/**
 * A live room to enter: its host and, once known, its stream.
 */
public class LiveInfoBean implements Serializable {
    private String user_id;
    private String stream;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
