/*
 * Holds everything a goods detail page shows: the goods' ids, prices, stock, sales and body, its
 * store, the gallery images and an optional video, the coupons on offer, the first comments with
 * their total and a good-comment figure, and the purchasable specs. The nested types split out the
 * video, each coupon and each spec. Only Coupon_list can be changed, through setIs_receive, so the
 * received state of one coupon can be updated in place while the rest of the detail stays as
 * loaded.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model.CommentListBean;

import java.util.List;

/**
 * 商品详情: prices are text with two decimals; is_collect 1 收藏; sku lists the specs that can be
 * bought, each with its own price and stock.
 */
public class HotMoreProductDetailBean {
    private int id;
    private int store_id;
    private int activity_id;
    private String name;
    private String thumb;
    private String shop_price;
    private String market_price;
    private int sales_sum;
    /**
     * Goods-level stock only; when a spec is chosen, its limit is the stock of that Sku entry,
     * which can differ from this total.
     */
    private int stock;
    /**
     * Text for the detail section; nothing here checks or shapes its content.
     */
    private String body;
    private String store_name;
    private String store_logo;
    private int is_collect;
    private int comment_total;
    /**
     * Kept as text, unlike the int comment_total beside it, so it is shown as given rather than
     * computed.
     */
    private String comment_good;
    private List<String> images;
    /**
     * Only the path is kept for the video, wrapped in its own type rather than a plain string.
     */
    private Video video;
    private List<Coupon_list> coupon_list;
    /**
     * Uses CommentListBean from the home model, so a change to that type changes what this page's
     * comments carry too.
     */
    private List<CommentListBean> comment;
    private List<Sku> sku;

    public int getId() {
        return id;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getActivity_id() {
        return activity_id;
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

    public int getStock() {
        return stock;
    }

    public String getBody() {
        return body;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getComment_total() {
        return comment_total;
    }

    public String getComment_good() {
        return comment_good;
    }

    public List<String> getImages() {
        return images;
    }

    public Video getVideo() {
        return video;
    }

    public List<Coupon_list> getCoupon_list() {
        return coupon_list;
    }

    public List<CommentListBean> getComment() {
        return comment;
    }

    public List<Sku> getSku() {
        return sku;
    }

    public static class Video {
        private String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * 优惠券: store_id 0 平台券; is_receive 0 未领取, 1 已领取.
     */
    public static class Coupon_list {
        private int id;
        private int store_id;
        private String store_name;
        private String name;
        private String money;
        private String end_time;
        private int is_receive;

        public int getId() {
            return id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_receive() {
            return is_receive;
        }

        /**
         * The one setter in this bean lets the page flip a single coupon's received state, for
         * example from 0 to 1, without reloading the detail.
         */
        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }
    }

    /**
     * 规格: its id is the sku_id that the cart and the buy-now order take.
     */
    public static class Sku {
        private int id;
        private String sku_name;
        /**
         * A spec's own price, kept as text like the goods-level price and not derived from it.
         */
        private String shop_price;
        private int stock;

        public int getId() {
            return id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getStock() {
            return stock;
        }
    }
}
