/*
 * Shows only the shared plain layout under a title bar that reads 搜索.
 */
package com.ixvera.luoxiaomenguser.ui.home.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 搜索
 */
public class HomeSearchActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "搜索";
    }
}
