/*
 * One filter tab with a label and a selected flag; select is the only field with a setter, so it
 * is the only one that changes after construction.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

/**
 * 评价筛选标签.
 */
public class CommentStateBean {
    private String name;
    private boolean select;

    public CommentStateBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
