/*
 * An activity with a plain title bar titled 缴费结果 and nothing of its own beyond that title.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 缴费结果
 */
public class PayFeesResultActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "缴费结果";
    }
}
