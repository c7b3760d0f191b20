package com.ixvera.luoxiaomenguser.model;

import java.io.Serializable;

/**
 * The logged-in user, as the login answer gives it.
 */
public class UserInfo implements Serializable {
    public String id;
    public String user_nickname;
    public String head_img;
    public String mobile;
    public String token;

    public String getUser_id() {
        return id;
    }

    public String getUser_name() {
        return user_nickname;
    }
}
