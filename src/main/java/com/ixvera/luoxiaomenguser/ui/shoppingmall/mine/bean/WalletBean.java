/*
 * Holds the wallet page: the deduction balance, the part about to expire and an explanatory text,
 * all as read-only strings.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 我的钱包: 抵扣金 user_virtual_money, 即将过期的 expire_money, 说明 annotation.
 */
public class WalletBean {
    private String user_virtual_money;
    private String expire_money;
    private String annotation;

    public String getUser_virtual_money() {
        return user_virtual_money;
    }

    public String getExpire_money() {
        return expire_money;
    }

    public String getAnnotation() {
        return annotation;
    }
}
