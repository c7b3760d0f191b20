/*
 * Holds one goods item in the points exchange list: id, name, thumbnail and two int counts, the
 * points it costs and how many have joined.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 积分商品: integral 所需积分, volume 参与人数.
 */
public class PointsRedeemBean {
    private int id;
    private String name;
    private String thumb;
    private int integral;
    private int volume;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIntegral() {
        return integral;
    }

    public int getVolume() {
        return volume;
    }
}
