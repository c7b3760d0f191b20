/*
 * Supplies only the action bar title; PlainTitleActivity provides the rest of this screen.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 抵扣金明细
 */
public class DiscountListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "抵扣金明细";
    }
}
