/*
 * Sets only its action-bar title, 编辑菜谱; the rest of the screen comes from PlainTitleActivity.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 编辑菜谱
 */
public class MenuEditActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "编辑菜谱";
    }
}
