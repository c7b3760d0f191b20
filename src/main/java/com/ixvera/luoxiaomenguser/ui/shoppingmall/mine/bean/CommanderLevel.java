/*
 * Holds one commander level's name and its direct rate, both kept as text and read back only
 * through getters.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 团长等级及其直推返佣比例 (direct, %).
 */
public class CommanderLevel {
    private String name;
    private String direct;

    public String getName() {
        return name;
    }

    public String getDirect() {
        return direct;
    }
}
