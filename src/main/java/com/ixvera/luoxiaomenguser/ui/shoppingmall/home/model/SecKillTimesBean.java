/*
 * A flash-sale session. It is Serializable so it can travel in a fragment's Bundle, and its id is
 * sent as time_id to fetch that session's goods.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.home.model;

import java.io.Serializable;

/**
 * 秒杀场次: active 1 抢购中, 0 即将开始.
 */
public class SecKillTimesBean implements Serializable {
    private int id;
    private int active;
    private String start_date;

    public int getId() {
        return id;
    }

    public int getActive() {
        return active;
    }

    public String getStart_date() {
        return start_date;
    }
}
