package com.ixvera.luoxiaomenguser.ui.menu.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 菜谱
 */
public class MenuListActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "菜谱";
    }
}
