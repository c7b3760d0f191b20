/*
 * The mall home reply, parsed as a whole into one object and handed to the view in a single
 * callback. Each nested class maps one array of the reply and exposes getters only, apart from
 * Nav's name. Hot goods reuse RecommandBean, the same row type the hot goods and shop grids page
 * through, so those rows share one shape across screens.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

import com.ixvera.luoxiaomenguser.ui.shoppingmall.cart.bean.RecommandBean;

import java.util.List;

/**
 * 商城首页: banner ads, the category row, the running flash sale's goods and sessions, and the hot
 * goods.
 */
public class ShoppingHomeBean {
    /**
     * Banner entries, each with an image, a link and a title, all kept as plain strings.
     */
    private List<Ads> ads;
    private List<Nav> nav;
    private List<Speckill> speckill;
    private List<TimeSlice> timeSlice;
    /**
     * Uses RecommandBean, the row type that RecommandAdapter shows on the other goods screens.
     */
    private List<RecommandBean> hootGoods;

    public List<Ads> getAds() {
        return ads;
    }

    public List<Nav> getNav() {
        return nav;
    }

    public List<Speckill> getSpeckill() {
        return speckill;
    }

    public List<TimeSlice> getTimeSlice() {
        return timeSlice;
    }

    public List<RecommandBean> getHootGoods() {
        return hootGoods;
    }

    public static class Ads {
        private String thumb;
        private String href;
        private String name;

        public String getThumb() {
            return thumb;
        }

        public String getHref() {
            return href;
        }

        public String getName() {
            return name;
        }
    }

    /** 分类 */
    public static class Nav {
        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * This is the only setter in these nested classes, so a category's name can be changed
         * after parsing while its id and thumb cannot.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /** 秒杀商品: rate is the share sold, in percent. */
    public static class Speckill {
        /**
         * The fields match SecKillProductBean except for sales_sum, which is not carried here.
         */
        private int goods_id;
        private String name;
        private String thumb;
        private int rate;
        private String activity_price;
        private String market_price;

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public int getRate() {
            return rate;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }

    /** 秒杀场次: active 1 抢购中. */
    public static class TimeSlice {
        /**
         * active is an int flag, not a boolean, and start_date stays a string with no parsing
         * here.
         */
        private int active;
        private String start_date;

        public int getActive() {
            return active;
        }

        public String getStart_date() {
            return start_date;
        }
    }
}
