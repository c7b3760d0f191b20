package com.ixvera.luoxiaomenguser.utils;

/**
 * The outcome of a payment made in another app.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
