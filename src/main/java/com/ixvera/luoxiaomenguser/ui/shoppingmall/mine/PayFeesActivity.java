/*
 * An activity with a plain title bar titled 缴纳费用 and nothing of its own beyond that title.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 缴纳费用
 */
public class PayFeesActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "缴纳费用";
    }
}
