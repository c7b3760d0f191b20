/*
 * Shows only the shared plain layout under a title bar that reads 开启直播.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import com.ixvera.luoxiaomenguser.common.PlainTitleActivity;

/**
 * 描述: 开启直播
 */
public class OpenLiveActivity extends PlainTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "开启直播";
    }
}
