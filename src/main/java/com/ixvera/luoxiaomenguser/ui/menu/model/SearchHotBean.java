package com.ixvera.luoxiaomenguser.ui.menu.model;

/**
 * A hot search word and how often it was searched.
 */
public class SearchHotBean {
    private String title;
    private String click;

    public String getTitle() {
        return title;
    }

    public String getClick() {
        return click;
    }
}
