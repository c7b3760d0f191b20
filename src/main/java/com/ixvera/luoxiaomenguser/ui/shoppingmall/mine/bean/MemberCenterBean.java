/*
 * Holds the member centre page: the user's avatar and nickname, the current level, experience so
 * far and needed for the next level, a text about that gap, a rules link and every level with its
 * threshold and discount.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * 会员中心: 当前等级 name, 经验值 empirical, 下一级所需经验 next_score, 距离下一级的说明 next, 全部等级 levels.
 */
public class MemberCenterBean {
    private String head_img;
    private String user_nickname;
    private String name;
    private String next;
    /**
     * Both are ints, so a progress bar is empirical divided by next_score; for 300 of 500 that is
     * 60%, but plain integer division gives 0, so convert to float before dividing.
     */
    private int next_score;
    private int empirical;
    private String rule_url;
    private List<Levels> levels;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getName() {
        return name;
    }

    public String getNext() {
        return next;
    }

    public int getNext_score() {
        return next_score;
    }

    public int getEmpirical() {
        return empirical;
    }

    public String getRule_url() {
        return rule_url;
    }

    public List<Levels> getLevels() {
        return levels;
    }

    /** 一个等级: 升级所需经验 upgrade_score, 商品折扣 discount (%, 0 为无折扣). */
    public static class Levels {
        private String name;
        private int upgrade_score;
        /**
         * Kept as an int percent, so it can be compared or printed without parsing, unlike the
         * text amounts elsewhere.
         */
        private int discount;

        public String getName() {
            return name;
        }

        public int getUpgrade_score() {
            return upgrade_score;
        }

        public int getDiscount() {
            return discount;
        }
    }
}
