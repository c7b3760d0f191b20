/*
 * A goods category whose id and name have getters only; select is the one writable field and stays
 * false until setSelect changes it.
 */
package com.ixvera.luoxiaomenguser.ui.live.model;

/**
 * 商品分类; select 是页面上的选中状态.
 */
public class GoodsCateBean {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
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
