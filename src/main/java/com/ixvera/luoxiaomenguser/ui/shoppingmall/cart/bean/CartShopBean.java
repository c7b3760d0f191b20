/*
 * Holds one store's block of the cart list as ShoppingCartPresenter.getCartList parses it: the
 * store, its goods, and a local select flag at both store and goods level. The goods num is the
 * only field the presenter writes, and only after the server has accepted a new count.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean;

import java.util.List;

/**
 * 购物车里一个店铺和它的商品; select is the screen's own choice, never sent by the server.
 */
public class CartShopBean {
    private int store_id;
    private Store_info store_info;
    private List<CartGoodBean> goodslist;
    private boolean select;

    public int getStore_id() {
        return store_id;
    }

    public Store_info getStore_info() {
        return store_info;
    }

    public List<CartGoodBean> getGoodslist() {
        return goodslist;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Only the name is kept; CartConfirmOrderBean.Orders reuses this type for each store.
     */
    public static class Store_info {
        private String store_name;

        public String getStore_name() {
            return store_name;
        }
    }

    public static class CartGoodBean {
        /**
         * The id that changeCartNum sends, and what the comma-joined cart_ids lists are made of.
         */
        private int cart_id;
        private String goods_thumb;
        private String goods_name;
        private String shop_price;
        private String sku_name;
        private int num;
        private boolean select;

        public int getCart_id() {
            return cart_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSku_name() {
            return sku_name;
        }

        public int getNum() {
            return num;
        }

        /**
         * changeCartNum calls this only in its success callback, so a failed request leaves the
         * shown count as it was.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
