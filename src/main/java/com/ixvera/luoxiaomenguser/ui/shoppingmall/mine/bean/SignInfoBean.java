/*
 * Holds a sign-in summary, made of counters, a rule link and the list of SignStarBean day entries.
 * The methods only store and return fields, so nothing here recounts days or score from
 * week_sign_info.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

public class SignInfoBean {

    /**
     * rule_url : 字符串	签到规则链接
     * days : 签到天数
     * month_day : 月总签到天数
     * score : 总签到积分

     « week_sign_info : »
     md：月-日
     day：日 （几号）
     is_today： 0：否  1:是
     is_sign : 0未签到1已签到
     * week_sign_info : [{"day":"28","md":"01-28","is_today":0,"is_sign":1},{"day":"29","md":"01-29","is_today":0,"is_sign":1},{"day":"30","md":"01-30","is_today":1,"is_sign":1},{"day":"31","md":"01-31","is_today":0,"is_sign":1},{"day":"01","md":"02-01","is_today":0,"is_sign":1},{"day":"02","md":"02-02","is_today":0,"is_sign":1},{"day":"03","md":"02-03","is_today":0,"is_sign":0}]
     */

    private String rule_url;
    private int days;
    /**
     * An int that reads 0 when never set.
     */
    private int today;
    private int score;
    private int month_day;
    /**
     * getWeek_sign_info returns this same list reference, which is null until setWeek_sign_info
     * runs.
     */
    private List<SignStarBean> week_sign_info;

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getToday() {
        return today;
    }

    public List<SignStarBean> getWeek_sign_info() {
        return week_sign_info;
    }

    public void setWeek_sign_info(List<SignStarBean> week_sign_info) {
        this.week_sign_info = week_sign_info;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getMonth_day() {
        return month_day;
    }

    public void setMonth_day(int month_day) {
        this.month_day = month_day;
    }
}
