/*
 * Models the showcase page as a left list of categories, each holding its goods for the right
 * side. select is the only mutable field and is set by the page to mark the current category.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * 橱窗里的一个商品分类及其商品; select 是页面上的选中状态.
 */
public class MyProductsLeftBean {
    private String name;
    /**
     * Starts at the Java default false until setSelect is called, so no category is marked when
     * the data first arrives.
     */
    private boolean select;
    private List<MyProductsRightBean> goods;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<MyProductsRightBean> getGoods() {
        return goods;
    }

    public static class MyProductsRightBean {
        private int goods_id;
        private String name;
        private String thumb;
        /**
         * Both prices are text and kept separately, as in FavoriteProductBean.
         */
        private String shop_price;
        private String market_price;
        private int sales_sum;

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getSales_sum() {
            return sales_sum;
        }
    }
}
