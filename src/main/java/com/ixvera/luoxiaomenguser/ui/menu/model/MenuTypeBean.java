/*
 * Holds one recipe category from CookPresenter.getTypeList: an id, a name and an icon given as a
 * string.
 */
package com.ixvera.luoxiaomenguser.ui.menu.model;

/**
 * A recipe category with its icon.
 */
public class MenuTypeBean {
    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
