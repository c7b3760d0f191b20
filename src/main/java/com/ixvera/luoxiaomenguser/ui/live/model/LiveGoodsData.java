package com.ixvera.luoxiaomenguser.ui.live.model;

import java.util.List;

/**
 * One page of a live room's products.
 */
public class LiveGoodsData {
    private List<LiveAddGoodsBean> data;

    public List<LiveAddGoodsBean> getData() {
        return data;
    }
}
