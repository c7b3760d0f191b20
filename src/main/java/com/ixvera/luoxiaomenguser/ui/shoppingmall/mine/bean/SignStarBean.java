/*
 * Holds one day of the sign-in strip carried in SignInfoBean.week_sign_info, with getters and
 * setters only.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

public class SignStarBean {

    /**
     * day : 28
     * md : 01-28
     * is_today : 0
     * is_sign : 1
     */

    private String day;
    /**
     * day and md are Strings, so a leading zero such as "01" survives as set.
     */
    private String md;
    private int is_today;
    private int is_sign;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public int getIs_today() {
        return is_today;
    }

    public void setIs_today(int is_today) {
        this.is_today = is_today;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }
}
