/*
 * Holds one points change: a remark, the time and the signed amount.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 积分变动记录; change_score 带符号, 如 "+10" 或 "-100".
 */
public class PointsRecordBean {
    private String remark;
    private String create_time;
    /**
     * Text, not int; Integer.parseInt accepts the leading sign, so "+10" gives 10 and "-100" gives
     * -100.
     */
    private String change_score;

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getChange_score() {
        return change_score;
    }
}
