/*
 * Sets the action bar title; everything else comes from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 关于我们
 */
public class AboutUsActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }
}
