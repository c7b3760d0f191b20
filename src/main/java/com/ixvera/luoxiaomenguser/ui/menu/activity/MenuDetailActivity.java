package com.ixvera.luoxiaomenguser.ui.menu.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 菜谱详情
 */
public class MenuDetailActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "菜谱详情";
    }
}
