/*
 * Carries one commission order for the distribution list: the order number, the buyer shown by
 * nickname and avatar, a remark and the commission earned, with type and status kept as int codes.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 分销订单: type 1 一级, 2 二级, 3 下级升级团长, 4 直播带货, 5 橱窗带货; status 0 未分佣, 1 已分佣, 2 已退款.
 */
public class DistributionOrderBean {
    private String order_sn;
    private String user_nickname;
    private String head_img;
    private String remark;
    private int type;
    private int status;
    /**
     * Text rather than a number, so any sum over several orders has to parse each value first.
     */
    private String commission_price;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCommission_price() {
        return commission_price;
    }
}
