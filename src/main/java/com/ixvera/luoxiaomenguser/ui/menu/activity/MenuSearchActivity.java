package com.ixvera.luoxiaomenguser.ui.menu.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 搜索菜谱
 */
public class MenuSearchActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "搜索菜谱";
    }
}
