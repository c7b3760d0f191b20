/*
 * Shows only the shared plain layout under a title bar that reads 主播认证.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 主播认证
 */
public class AnchorAuthActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "主播认证";
    }
}
