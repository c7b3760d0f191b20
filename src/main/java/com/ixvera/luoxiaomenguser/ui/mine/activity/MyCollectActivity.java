/*
 * Names the action bar title; PlainTitleActivity handles the rest of the screen.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的收藏
 */
public class MyCollectActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的收藏";
    }
}
