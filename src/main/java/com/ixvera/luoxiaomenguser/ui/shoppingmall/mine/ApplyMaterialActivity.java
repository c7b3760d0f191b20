/*
 * Supplies only the action bar title; the layout and behaviour come from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 申请物料
 */
public class ApplyMaterialActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "申请物料";
    }
}
