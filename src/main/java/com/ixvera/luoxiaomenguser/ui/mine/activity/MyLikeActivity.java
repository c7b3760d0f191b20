/*
 * Gives the action bar title; the rest comes from PlainTitleActivity unchanged.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的点赞
 */
public class MyLikeActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的点赞";
    }
}
