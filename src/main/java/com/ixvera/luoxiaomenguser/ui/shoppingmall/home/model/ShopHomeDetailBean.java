/*
 * Parsed from the shop home reply: store_name and store_logo fill the header, and category fills
 * the horizontal category row.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

import java.util.List;

/**
 * 店铺主页: the shop and its goods categories.
 */
public class ShopHomeDetailBean {
    private String store_name;
    private String store_logo;
    private List<Category> category;

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public List<Category> getCategory() {
        return category;
    }

    /**
     * A category's id is what a tap sends to the goods list, together with the store id as text.
     */
    public static class Category {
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
