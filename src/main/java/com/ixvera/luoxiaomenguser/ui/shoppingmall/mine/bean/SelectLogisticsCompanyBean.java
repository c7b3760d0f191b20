package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * A logistics company; select marks the one picked in the list.
 */
public class SelectLogisticsCompanyBean {
    private int aid;
    private String name;
    private boolean select;

    public int getAid() {
        return aid;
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
