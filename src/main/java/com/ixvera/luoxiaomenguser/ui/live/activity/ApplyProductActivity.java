/*
 * Shows only the shared plain layout under a title bar that reads 申请商品.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 申请商品
 */
public class ApplyProductActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "申请商品";
    }
}
