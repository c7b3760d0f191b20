/*
 * Gives its action bar title; everything else is inherited from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 编辑资料
 */
public class MineInfoActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "编辑资料";
    }
}
