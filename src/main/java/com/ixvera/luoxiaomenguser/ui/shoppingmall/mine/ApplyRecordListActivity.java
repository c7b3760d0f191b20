/*
 * Supplies only the action bar title; PlainTitleActivity provides the layout and everything else.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 申请记录
 */
public class ApplyRecordListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "申请记录";
    }
}
