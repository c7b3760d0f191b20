/*
 * Supplies the action bar title; all else is inherited from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 浏览记录
 */
public class MyHistoryActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "浏览记录";
    }
}
