/*
 * Holds one team member as the list shows it: nickname and avatar address, both read-only.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 团队成员.
 */
public class MyTeamBean {
    private String user_nickname;
    private String head_img;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }
}
