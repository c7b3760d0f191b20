/*
 * Read-only holder of a bound withdrawal account: its type, the holder's real name and the
 * payment-code image.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 提现账户: account_type 1 微信, 2 支付宝; 收款码图片 qrcode.
 */
public class BindAccountBean {
    private int account_type;
    private String true_name;
    private String qrcode;

    public int getAccount_type() {
        return account_type;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getQrcode() {
        return qrcode;
    }
}
