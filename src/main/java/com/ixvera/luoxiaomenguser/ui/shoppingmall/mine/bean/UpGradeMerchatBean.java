/*
 * Carries only the merchant application state and is Serializable, so it can be written with Java
 * serialization.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

import java.io.Serializable;

/**
 * 商家入驻申请; joinin_state 10、20、30、40 表示已有申请.
 */
public class UpGradeMerchatBean implements Serializable {
    private int joinin_state;

    public int getJoinin_state() {
        return joinin_state;
    }
}
