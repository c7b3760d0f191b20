/*
 * Models a two-level goods category tree: a named top category whose children each carry an id, a
 * name and a thumbnail.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * 商品分类 with its sub-categories; goods are listed by a sub-category's id.
 */
public class GoodCategoryBean {
    private String name;
    private List<Child> child;

    public String getName() {
        return name;
    }

    public List<Child> getChild() {
        return child;
    }

    /**
     * Only children carry an id, so the top level can be shown as a heading but cannot be queried
     * by itself.
     */
    public static class Child {
        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
