package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * One after-sale request for a goods line of an order. type 1 仅退款, 2 退货退款; status_text is the
 * server's word for its state; express_company/express_no are the return's logistics once sent.
 */
public class AfterSaleBean {
    private int id;
    private String order_sn;
    private int type;
    private int status;
    private String status_text;
    private String reason;
    private String refund_money;
    private String create_time;
    private String express_company;
    private String express_no;
    private String return_address;
    private MyOrderBean.MyOrderShopBean goods;

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getReturn_address() {
        return return_address;
    }

    public MyOrderBean.MyOrderShopBean getGoods() {
        return goods;
    }
}
