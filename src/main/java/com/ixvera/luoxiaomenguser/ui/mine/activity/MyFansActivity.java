/*
 * Provides only a title and relies on PlainTitleActivity for everything else.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 我的粉丝
 */
public class MyFansActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "我的粉丝";
    }
}
