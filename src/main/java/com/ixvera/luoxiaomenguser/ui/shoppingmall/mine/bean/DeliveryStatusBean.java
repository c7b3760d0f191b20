package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.util.List;

/**
 * The logistics of a parcel: its company, number and the tracking steps, newest first.
 */
public class DeliveryStatusBean {
    private String express_company;
    private String express_no;
    private List<Trace> list;

    public String getExpress_company() {
        return express_company;
    }

    public String getExpress_no() {
        return express_no;
    }

    public List<Trace> getList() {
        return list;
    }

    public static class Trace {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
