/*
 * Holds one past search word, built in the app and fixed once it is set.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

/**
 * A word searched before.
 */
public class SearchHistoryBean {
    private String name;

    public SearchHistoryBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
